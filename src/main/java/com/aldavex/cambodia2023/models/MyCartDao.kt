/*
 * Room suspend queries over the CartModel table: read all rows, upsert one row, delete one row, or
 * clear the table.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MyCartDao {
    @Query("SELECT * FROM CartModel")
    suspend fun getAll(): List<CartModel>

    /**
     * A row whose primary key clashes with a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartModel: CartModel)

    @Delete
    suspend fun delete(cartModel: CartModel)

    @Query("DELETE FROM CartModel")
    suspend fun deleteAll()
}
