/*
 * Declares Room data access for stored IGamesSport rows as suspend functions, so callers must run
 * them from a coroutine. Both insert methods use REPLACE, so a row whose primary key already
 * exists is overwritten rather than causing a conflict.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.aldavex.cambodia2023.models.igames.IGamesSport

@Dao
interface IGameSportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(iGamesSports: List<IGamesSport>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(iGamesSport: IGamesSport)

    @Query("delete from iGamesSport")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(iGamesSport: IGamesSport)

    @Query("select * from iGamesSport")
    suspend fun getAll(): List<IGamesSport>

    @Query("select * from iGamesSport where id = :id")
    suspend fun getIGameSport(id: String): IGamesSport
}
