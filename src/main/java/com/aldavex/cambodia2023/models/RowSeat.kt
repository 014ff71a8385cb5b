/*
 * Plain value pairing a row label with a seat label, compared by content.
 */
package com.aldavex.cambodia2023.models

data class RowSeat(
    val row: String,
    val seat: String,
)
