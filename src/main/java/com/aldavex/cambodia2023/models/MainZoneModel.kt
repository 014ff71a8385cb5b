/*
 * Mutable holder for a zone's display and seat details with nested ZoneModel entries; every
 * property has a default, so it can be built without arguments.
 */
package com.aldavex.cambodia2023.models

data class MainZoneModel(
        var id: String = "",
        var name: String = "",
        var position: String = "",
        var imageUrl: String = "",
        var totalAvailableSeat: Int = 0,
        var isBlocked: Boolean = false,
        var isSoldOut: Boolean = false,
        val zones: ArrayList<ZoneModel> = arrayListOf()
)
