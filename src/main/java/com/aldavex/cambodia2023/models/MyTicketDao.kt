/*
 * Room suspend queries over stored MyTicketModel rows keyed by tranId: list all rows or filter by
 * status, fetch one by tranId, upsert one or many, delete one, or clear the table.
 */
package com.aldavex.cambodia2023.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MyTicketDao {
    @Query("SELECT * FROM MyTicketModel")
    suspend fun getAll(): List<MyTicketModel>

    /**
     * Room expands the array into one bound value per status, so any number of statuses can be
     * matched.
     */
    @Query("SELECT * FROM MyTicketModel WHERE status in(:statuses)")
    suspend fun getTickets(statuses: Array<String>): List<MyTicketModel>

    @Query("SELECT * FROM MyTicketModel WHERE tranId = :id")
    suspend fun getTicket(id: String): MyTicketModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(myTicketModel: MyTicketModel)

    /**
     * Each ticket whose tranId is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(myTicketModels: ArrayList<MyTicketModel>)

    @Delete
    suspend fun delete(myTicketModel: MyTicketModel)

    @Query("DELETE FROM MyTicketModel")
    suspend fun deleteAll()
}
