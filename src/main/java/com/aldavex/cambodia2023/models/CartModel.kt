/*
 * Room row for one cart item, keyed by id.
 */
package com.aldavex.cambodia2023.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, the table is named CartModel; qty, color and size are var, so a row can be
 * changed and written back.
 */
@Entity
data class CartModel(
    @PrimaryKey val id: String,
    val name: String,

    @ColumnInfo(name = "qty") var qty: Int,
    @ColumnInfo(name = "price") val price: Double,

    @ColumnInfo(name = "imageUrl") val imageUrl: String,

    var color: String,
    var size: String
)
