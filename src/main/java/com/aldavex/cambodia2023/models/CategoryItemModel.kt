/*
 * Groups events under one category id and name.
 */
package com.aldavex.cambodia2023.models

data class CategoryItemModel(
    var id: String = "",
    var name: String = "",
    var events: ArrayList<EventModel> = ArrayList()
)
