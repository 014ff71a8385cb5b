/*
 * Room database that holds events, games participants and sports, products, cart rows and tickets
 * in one file, "sg-fan-app.db". Callers reach it through invoke, which builds the database once
 * and returns that same instance on later calls. Each entity's table is reached through its own
 * abstract DAO getter.
 */
package com.aldavex.cambodia2023.models

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.aldavex.cambodia2023.models.igames.IGameParticipant
import com.aldavex.cambodia2023.models.igames.IGamesSport

@Database(entities = [EventModel::class, IGameParticipant::class, IGamesSport::class, SportModel::class, ProductModel::class, CartModel::class, MyTicketModel::class],
    version = 1, exportSchema =  true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao
    abstract fun participantDao(): ParticipantDao
    abstract fun iGameSportDao(): IGameSportDao
    abstract fun sportDao(): SportDao
    abstract fun productDao(): ProductDao
    abstract fun cartDao(): MyCartDao
    abstract fun myTicketDao(): MyTicketDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the volatile read skips the lock once the database exists, and
         * the second null check inside the lock stops two threads that raced past the first check
         * from each building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * With destructive fallback, a version change that has no migration drops and recreates
         * every table, so saved cart items and tickets are lost.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(context,
            AppDatabase::class.java, "sg-fan-app.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
