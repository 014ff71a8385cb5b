/*
 * Holds a ticket's id, name, date, location, image URL and status as strings.
 */
package com.aldavex.cambodia2023.models

data class TicketModel(
    val id: String, val name: String, val date: String,
    val location: String, val imageUrl: String, val status: String
)
