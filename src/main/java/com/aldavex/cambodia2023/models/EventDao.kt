/*
 * Room queries on the event table. Both inserts replace any row that has the same id, so saving
 * fetched events again updates them rather than failing.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {
    /**
     * Without an argument, at most 10 rows come back, in no set order.
     */
    @Query("SELECT * FROM event limit :limit")
    suspend fun getAll(limit: Int = 10): List<EventModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(event: ArrayList<EventModel>)

    @Delete
    suspend fun delete(event: EventModel)

    @Query("DELETE FROM event")
    suspend fun deleteAll()

    @Query("SELECT * FROM event WHERE id = :id")
    suspend fun getEventById(id: String): EventModel

    /**
     * LIKE matches a pattern, so the caller may pass wildcards, for example "2023-05%" for every
     * event whose date text starts with that month.
     */
    @Query("SELECT * FROM event WHERE date LIKE :date")
    suspend fun getEventByDate(date: String): List<EventModel>
}
