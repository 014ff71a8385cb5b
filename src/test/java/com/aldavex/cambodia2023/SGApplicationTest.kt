/*
 * Checks under Robolectric that the app runs as SGApplication and that FirebaseApp's default
 * instance carries the project and application ids the test expects.
 */
package com.aldavex.cambodia2023

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SGApplicationTest {

    @Test
    fun startsFirebaseFromTheAppsConfiguration() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is SGApplication)
        // No provider initialises Firebase here: SGApplication.onCreate does, from res/values/config.xml.
        val options = FirebaseApp.getInstance().options
        // Reaching here means the default FirebaseApp existed, since getInstance throws otherwise;
        // these ids must match the values the app reads.
        assertEquals("sg-fan-app", options.projectId)
        assertEquals("1:123456789012:android:0123456789abcdef", options.applicationId)
    }
}
