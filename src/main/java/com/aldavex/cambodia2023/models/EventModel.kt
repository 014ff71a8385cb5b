/*
 * Room entity for the event table that EventDao queries. Dates are kept as text, so date lookups
 * match strings rather than compare dates. The full event also stays as text in data_json, next to
 * the columns pulled out of it for display.
 */
package com.aldavex.cambodia2023.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
data class EventModel(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "price") val price: Double,
    @ColumnInfo(name = "highest_price") val highestPrice: Double,
    @ColumnInfo(name = "date") val date: String,
    @ColumnInfo(name = "location") val location: String,
    @ColumnInfo(name = "is_full") val isFull: Boolean,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "allotted_tickets") val allottedTickets: String,
    @ColumnInfo(name = "allotted_tickets_color") val allottedTicketsColor: String,
    @ColumnInfo(name = "data_json") val dataJson: String
)
