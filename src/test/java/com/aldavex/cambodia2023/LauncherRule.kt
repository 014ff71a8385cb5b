package com.aldavex.cambodia2023

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.aldavex.cambodia2023.base.SuperRequest
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the program as a user starts it: the backend replacement on a free port with the sg.backend
 * setting pointed at it, then the launcher activity under Robolectric; [next] opens the activity
 * that the one on top started, as Android does.
 */
open class LauncherRule : ExternalResource() {
    lateinit var backend: Backend
    val context: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        backend = Backend().start()
        // Set before any activity starts, so the first request already goes to the replacement.
        System.setProperty(SuperRequest.BACKEND_PROPERTY, backend.url)
    }

    override fun after() {
        // Cleared before the backend stops, so later tests in the same JVM do not get a stale URL.
        System.clearProperty(SuperRequest.BACKEND_PROPERTY)
        backend.stop()
    }

    /** Starts the activity of the package's launch intent, as the home screen does. */
    fun launch(): Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    /** Opens the activity that [from] started last. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    /**
     * The intent must name a component explicitly; setup() drives the activity through create,
     * start, resume and visible.
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Runs the main looper, its clock going on, until the condition holds (10 s at most). */
    fun await(condition: () -> Boolean) {
        // The deadline is in wall-clock time. Each pass moves the looper's clock 50 ms, then
        // sleeps 10 ms so background work such as backend calls can finish.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Checked once more, so a timeout fails with this message and not silently.
        assertTrue("not reached in time", condition())
    }

    /** Taps the view a second on, since setSafeOnClickListener ignores taps in the clock's first second. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        // Runs what the click posted, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
