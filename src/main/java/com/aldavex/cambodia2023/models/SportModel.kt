/*
 * Room row in sport_tb keyed by id, with nameEn, nameKh and an image URL.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sport_tb")
data class SportModel(
    @PrimaryKey
    val id: String,
    val nameEn: String,
    val nameKh: String,
    val imageUrl: String
)
