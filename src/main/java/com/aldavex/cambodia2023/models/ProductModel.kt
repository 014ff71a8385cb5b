/*
 * Room entity for a product row keyed by id, with price and qty.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val price: Double,
    val imageUrl: String,
    val qty: Int,
)
