/*
 * Runs real requests against a backend that each test starts and stops, and points requests at it
 * through a system property. Answers arrive on the main looper, and idleUntil pumps the looper
 * until the expected callback has run. The tests cover fetching the token on a fresh install, a
 * server error reaching the error listener as text, and a failed token fetch.
 */
package com.aldavex.cambodia2023.requests

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.base.SuperRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Public requests against the backend replacement: the token bootstrap and server errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicRequestTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read calls getInstance again instead of keeping one instance in a field.
     */
    private val prefs get() = AppSharePreference.getInstance(context)
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend().start()
        // Set before any request runs, so requests use this backend's url; stopBackend clears it
        // so it does not leak into other tests.
        System.setProperty(SuperRequest.BACKEND_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        System.clearProperty(SuperRequest.BACKEND_PROPERTY)
        backend.stop()
    }

    @Test
    fun freshInstallFetchesAndStoresThePublicTokenFirst() {
        var answer: JSONObject? = null
        // No token is stored yet, so this answer only arrives after a token has been fetched and
        // stored, which the first assertion checks.
        VersionUpdateRequest(context).execute { answer = it as JSONObject }
        idleUntil { answer != null }

        assertFalse(prefs.publicToken.isNullOrEmpty())
        assertEquals("1.0.33", answer!!.optString("currentAndroidVersion"))
        assertFalse(answer!!.optBoolean("isForcedAndroidApp"))
    }

    @Test
    fun serverErrorReachesTheErrorListenerAsItsMessage() {
        // A token the backend never handed out, so the backend answers with an error.
        prefs.publicToken = "not-handed-out"
        var message: String? = null
        VersionUpdateRequest(context)
            .setOnErrorListener { message = BaseRequest.getErrorMessageFrom(it) }
            .execute { }
        idleUntil { message != null }

        // The listener receives the server's message text, not a status code.
        assertEquals("Unknown public token", message)
    }

    @Test
    fun failedTokenBootstrapReachesTheErrorListener() {
        // With the backend stopped, the token fetch itself fails, yet both requests still have to
        // reach their error listeners.
        backend.stop()
        val failed = ArrayList<String>()
        ScheduleRequest(context, "upcoming", "", "", "", 10, 0).setOnErrorListener { failed.add("schedule") }.execute { }
        VersionUpdateRequest(context).setOnErrorListener { failed.add("version") }.execute { }
        // idleUntil asserts when it finishes, so a missing callback fails the test after 10 s
        // instead of hanging it.
        idleUntil { failed.size == 2 }
    }
}

/** Idles the main looper, where Volley delivers, until done() holds or 10 s pass. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // idle runs only what is queued now; the sleep gives network threads time to post more
        // work.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Fails when the deadline passed before done held.
    assertTrue(done())
}
