/*
 * Room access to sport_tb rows as suspend functions that run in coroutines. They insert, clear,
 * list and delete rows.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SportDao {
    /**
     * An insert with an id already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sportModel: SportModel)

    @Query("DELETE FROM sport_tb")
    suspend fun deleteAll()

    @Query("SELECT * FROM sport_tb")
    suspend fun getAll(): List<SportModel>

    @Delete
    suspend fun delete(sportModel: SportModel)
}
