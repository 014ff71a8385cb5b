/*
 * Holds a venue's id, name and image URL, each defaulting to empty.
 */
package com.aldavex.cambodia2023.models

data class VenueModel(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = ""
)
