/*
 * Holds one zone's prices, available count and blocked or sold-out flags, and every property has a
 * default.
 */
package com.aldavex.cambodia2023.models

data class ZoneModel(
    val id: String = "",
    val name: String = "",
    val position: String = "",
    val price: Double = 0.0,
    val intlPrice: Double = 0.0,
    val available: Int = 0,
    val imageUrl: String = "",
    val isBlocked: Boolean = false,
    val isSoldOut: Boolean = false
)
