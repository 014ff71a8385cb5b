/*
 * Holds a size option's id, display name and selected state.
 */
package com.aldavex.cambodia2023.models

data class SizeModel(val id: String, val name: String, val selected: Boolean)
