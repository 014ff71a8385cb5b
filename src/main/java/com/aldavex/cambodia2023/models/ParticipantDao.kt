/*
 * Room suspend queries over stored IGameParticipant rows: list all rows, look one up by eventId,
 * and upsert one or a batch.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.aldavex.cambodia2023.models.igames.IGameParticipant

@Dao
interface ParticipantDao {
    @Query("SELECT * FROM IGameParticipant")
    suspend fun getAll(): List<IGameParticipant>

    /**
     * Declared to return a single participant, so if several rows share the eventId, Room returns
     * the first.
     */
    @Query("SELECT * FROM IGameParticipant WHERE eventId = :id")
    suspend fun getByEventId(id: String): IGameParticipant

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(participant: IGameParticipant)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(participants: ArrayList<IGameParticipant>)
}
