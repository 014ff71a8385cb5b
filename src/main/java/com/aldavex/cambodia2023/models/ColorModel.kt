/*
 * Colour choice carrying its own selected flag.
 */
package com.aldavex.cambodia2023.models

data class ColorModel(
    val id: String,
    val color: String,
    val code: String,
    val selected: Boolean,
)
