/*
 * Room suspend queries over ProductModel rows: a limited read, an upsert, a single delete, and
 * clearing the table.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductDao {
    /**
     * Without an argument, at most 5 rows come back, in no set order.
     */
    @Query("SELECT * FROM ProductModel LIMIT :limit")
    suspend fun getAll(limit: Int=5): List<ProductModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: ProductModel)

    @Delete
    suspend fun delete(product: ProductModel)

    @Query("DELETE FROM ProductModel")
    suspend fun deleteAll()
}
