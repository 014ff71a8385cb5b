/*
 * Room entity for a ticket row keyed by tranId, with paired plain and Kh text fields, seat and
 * venue details, qty, status and qrCode.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so a no-argument constructor is available.
 */
@Entity
data class MyTicketModel(
    @PrimaryKey
    val tranId: String = "",
    val name: String = "",
    val nameKh: String = "",
    val imageUrl: String = "",
    val zone: String = "",
    val rowSeat: String = "",
    val date: String = "",
    val venue: String = "",
    val venueKh: String = "",
    val facility: String = "",
    val facilityKh: String = "",
    val qty: Int = 0,
    val status: String = "",
    val qrCode: String = "",
)
