/*
 * Runs a token-carrying request against a rule-managed backend. Each test first stores an access
 * token the backend rejects, plus a profile whose refresh token is either one the backend issued
 * or one it does not know. With a valid refresh token, the request must succeed after a new access
 * token is stored. With an unknown one, a dialog held in `SGApplication.sDialog` appears, and its
 * OK button must clear the stored session and start the splash screen.
 */
package com.aldavex.cambodia2023.requests

import android.app.Activity
import android.os.SystemClock
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.SGApplication
import com.aldavex.cambodia2023.models.UserModel
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Requests with the user's access token: one refresh on a 401, and the forced sign-out when that fails too. */
@RunWith(RobolectricTestRunner::class)
class TMSRequestTest {
    @get:Rule val server = BackendRule()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * `sDialog` is static and outlives each test. It is cleared afterwards so the next test's wait
     * for a showing dialog cannot see this one's.
     */
    @After
    fun closeDialog() {
        SGApplication.sDialog = null
    }

    /**
     * The access token is set to a value the backend rejects, so the first call must take the
     * refresh path. The refresh token is passed as the profile's last constructor argument.
     */
    private fun signInWith(refreshToken: String) {
        server.preference.accessToken = "no-longer-accepted"
        server.preference.userProfile =
            UserModel("u1", "", "Dara", "Sok", "MALE", "+85512000001", "dara@example.com", false, refreshToken)
    }

    @Test
    fun rejectedAccessTokenIsRefreshedOnceAndTheRequestRetried() {
        // Signs in the first stored user on the backend directly to get a refresh token it will
        // accept.
        val user = server.backend.data.getAsJsonArray("users")[0].asJsonObject
        signInWith(server.backend.signIn(user).get("refreshToken").asString)
        var answer: JSONObject? = null
        MyTicketRequest(activity).execute { answer = it as JSONObject }
        server.await { answer != null }

        assertTrue(answer!!.has("data"))
        // The stored access token changed, so the refreshed token was saved and used for the
        // retry.
        assertTrue(server.preference.accessToken != "no-longer-accepted")
    }

    @Test
    fun failedRefreshShowsTheSignOutDialogWhoseButtonClearsTheSession() {
        signInWith("unknown")
        MyTicketRequest(activity).execute { }
        server.await { SGApplication.sDialog?.isShowing == true }

        SystemClock.sleep(Duration.ofSeconds(2).toMillis())
        SGApplication.sDialog!!.findViewById<android.view.View>(R.id.dialog_button_ok).performClick()
        // Signing out leaves no profile and an empty, not null, access token. It then starts the
        // splash screen from the activity that made the request.
        assertNull(server.preference.userProfile)
        assertEquals("", server.preference.accessToken)
        assertEquals(SplashScreenActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
