/*
 * Checks the Room DAOs against an in-memory database. The tests cover inserts that replace rows by
 * key, limited and filtered queries, and clearing tables. setUp builds a fresh database for each
 * test and tearDown closes it, so no rows carry over between tests. The DAO calls run in
 * runBlocking on the test thread, which allowMainThreadQueries permits.
 */
package com.aldavex.cambodia2023.models

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldavex.cambodia2023.models.igames.IGameParticipant
import com.aldavex.cambodia2023.models.igames.IGamesSport
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Only id, name and date vary between calls; every other field is the same for each event.
     */
    private fun event(id: String, name: String, date: String) =
        EventModel(id, name, 5000.0, 20000.0, date, "Morodok Techo", false, "", "100", "#ff0000", "{}")

    @Test
    fun upcomingEventsAreReplacedByIdLimitedAndFoundByDate() = runBlocking {
        val dao = db.eventDao()
        dao.insertAll(arrayListOf(event("1", "Final", "2023-05-05"), event("2", "Semi", "2023-05-04")))
        // Inserting with the existing id 1 replaces that row, so it now has the new name and a
        // June date.
        dao.insert(event("1", "Final (moved)", "2023-06-01"))
        assertEquals("Final (moved)", dao.getEventById("1").name)
        // getAll(1) returns at most one row even though two are stored.
        assertEquals(1, dao.getAll(1).size)
        // After the move, only event 2 still has a May 2023 date, so the pattern matches it alone.
        assertEquals(listOf("2"), dao.getEventByDate("2023-05-%").map { it.id })
        dao.deleteAll()
        // With no argument, getAll returns every row; here there are none.
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun sportsAndGamesSportsAreStoredAndCleared() = runBlocking {
        val sportDao = db.sportDao()
        sportDao.insert(SportModel("s1", "Football", "បាល់ទាត់", ""))
        // The same id s1 again: the second insert replaces the first, leaving one row named
        // Soccer.
        sportDao.insert(SportModel("s1", "Soccer", "បាល់ទាត់", ""))
        assertEquals(listOf("Soccer"), sportDao.getAll().map { it.nameEn })
        sportDao.deleteAll()
        assertEquals(0, sportDao.getAll().size)

        val gamesDao = db.iGameSportDao()
        // The array mixes a full entry with a bare code; both become rows, keyed ATH and SWM.
        gamesDao.insertAll(IGamesSport.fromJsonArray(JSONArray("""[["ATH","Athletics","អត្តពលកម្ម",""],"SWM"]""")))
        assertEquals(setOf("ATH", "SWM"), gamesDao.getAll().map { it.id }.toSet())
        assertEquals("Athletics", gamesDao.getIGameSport("ATH").nameEn)
        gamesDao.deleteAll()
        assertEquals(0, gamesDao.getAll().size)
    }

    @Test
    fun participantsAreCachedAndFoundByEvent() = runBlocking {
        val dao = db.participantDao()
        val participants = IGameParticipant.fromJsonArray(
            JSONArray("""[["CAM","Cambodia","cam.png","E1"],["THA","Thailand","tha.png","E2"],["","no code"]]""")
        )
        dao.insertAll(participants)
        dao.insert(IGameParticipant("CAM", "Cambodia", "flag.png", "E1"))
        // Two rows remain: the entry with an empty code adds none, and the second CAM insert
        // replaced the first.
        assertEquals(2, dao.getAll().size)
        assertEquals(IGameParticipant("THA", "Thailand", "tha.png", "E2"), dao.getByEventId("E2"))
        // The replacement's flag wins for event E1.
        assertEquals("flag.png", dao.getByEventId("E1").flag)
    }

    @Test
    fun cartAndTicketsUseTheirOwnQueries() = runBlocking {
        val cart = db.cartDao()
        val shirt = CartModel("p1", "Shirt", 1, 12.5, "", "red", "M")
        cart.insert(shirt)
        // The same id p1 with qty 3 replaces the first shirt row rather than adding a second one.
        cart.insert(shirt.copy(qty = 3))
        cart.insert(CartModel("p2", "Cap", 1, 5.0, "", "blue", "L"))
        // Sorted by id, p1 has qty 3 and p2 has qty 1.
        assertEquals(listOf(3, 1), cart.getAll().sortedBy { it.id }.map { it.qty })
        // Passing the object with qty 1 still removes the qty 3 row, since the delete matches on
        // the key.
        cart.delete(shirt)
        assertEquals(listOf("p2"), cart.getAll().map { it.id })
        cart.deleteAll()
        assertEquals(0, cart.getAll().size)

        val tickets = db.myTicketDao()
        tickets.insertAll(
            arrayListOf(
                MyTicketModel(tranId = "t1", status = "ACTIVE"),
                MyTicketModel(tranId = "t2", status = "EXPIRED"),
                MyTicketModel(tranId = "t3", status = "USED")
            )
        )
        // Only the listed statuses are returned; ACTIVE is left out.
        assertEquals(setOf("t2", "t3"), tickets.getTickets(arrayOf("EXPIRED", "USED")).map { it.tranId }.toSet())
        // An empty status array matches no tickets.
        assertEquals(0, tickets.getTickets(arrayOf()).size)
        tickets.deleteAll()
        assertEquals(0, tickets.getAll().size)
    }
}
