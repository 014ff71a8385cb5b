/*
 * Runs the account screens from sign-up to deletion through real activity starts. A tap on the
 * header's profile button or the More tab starts a screen, and `started` builds it from the intent
 * recorded on the application context. `type`, `pickGender` and `answerPopUp` act for the user.
 * Outcomes are read from pop-up messages, the stored session in `server.preference`, or the
 * backend's data, including codes in its outbox. Each test starts its own `MainActivity`, and
 * changes such as logout or a new password are checked by signing in again.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.presenters.BackendRule
import com.aldavex.cambodia2023.views.dialogs.LoadingDialog
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import com.aldavex.cambodia2023.views.dialogs.SelectGenderDialog
import com.aldavex.cambodia2023.views.fragment.MoreFragment
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The account jobs, driven from the header's profile button and the More tab, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val server = BackendRule()

    /**
     * The backend's text for a wrong username or password. It is compared as a literal because it
     * comes from the server, not from a string resource.
     */
    private val incorrect = "Incorrect username or password"

    @Test
    fun signsUpThenSignsInAndLogsOut() {
        // The controller is kept rather than the activity because `logOut` needs it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        server.tap(main.get().findViewById(R.id.iv_profile))
        // The login screen stays below sign-up and is reused for signing in once verification has
        // finished.
        val login = started<SGLoginActivity>()
        server.tap(login.findViewById(R.id.tv_sign_up))
        val signUp = started<SignUpActivity>()
        type(signUp, R.id.ed_first_name to "Sophea", R.id.ed_last_name to "Chan", R.id.ed_email to "dara@example.com",
            R.id.ed_password to "Secret123", R.id.ed_confirm_password to "Secret123")
        // Email is chosen as the contact method, so the email field becomes the username.
        signUp.findViewById<RadioButton>(R.id.rb_email).isChecked = true
        server.tap(signUp.findViewById(R.id.tv_select_gender))
        pickGender(signUp, R.id.tv_female)
        server.tap(signUp.findViewById(R.id.tv_sign_up))
        // The first email belongs to an existing user, so sign-up fails with the existing-user
        // message and stays on the form.
        assertEquals(signUp.getString(R.string.user_already_exists), answerPopUp())

        // Only the email changes; the other fields and the chosen gender keep their earlier
        // values.
        type(signUp, R.id.ed_email to "sophea@example.com")
        server.tap(signUp.findViewById(R.id.tv_sign_up))
        val verification = started<VerificationActivity>()
        // The code is read from the backend's outbox once the loading dialog has closed.
        val code = mailedCode("sophea@example.com")
        // Typing alone submits: the verification check runs once the code text is set, without any
        // tap.
        type(verification, R.id.ed_verify_code to "abcdef")
        assertEquals("The verification code is incorrect", answerPopUp())
        type(verification, R.id.ed_verify_code to code)
        assertEquals(verification.getString(R.string.success_sign_up), answerPopUp())
        // The verification screen sets `RESULT_OK` for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)

        // A password of a single space counts as missing.
        type(login, R.id.ed_phone to "sophea@example.com", R.id.ed_password to " ")
        server.tap(login.findViewById(R.id.tv_login))
        assertEquals(login.getString(R.string.please_input_password), answerPopUp())
        type(login, R.id.ed_password to "Secret12")
        server.tap(login.findViewById(R.id.tv_login))
        assertEquals(incorrect, answerPopUp())
        type(login, R.id.ed_password to "Secret123")
        server.tap(login.findViewById(R.id.tv_login))
        // A successful login finishes the login screen. The stored profile then holds the typed
        // name and the female choice in upper case.
        server.await { login.isFinishing }
        assertEquals("Sophea" to "FEMALE", server.preference.userProfile.let { it.firstName to it.gender })

        logOut(main)
        // Logging out clears the token to an empty string and the profile to null.
        assertEquals("", server.preference.accessToken)
        assertEquals(null, server.preference.userProfile)
    }

    @Test
    fun resetsAForgottenPasswordByEmail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.tap(main.findViewById(R.id.iv_profile))
        val login = started<SGLoginActivity>()
        server.tap(login.findViewById(R.id.tv_forgot))
        val forgot = started<ForgotPasswordActivity>()
        // Sending with the email field empty fails before any request is made.
        server.tap(forgot.findViewById(R.id.tv_send))
        assertEquals(forgot.getString(R.string.please_input_your_email), answerPopUp())
        type(forgot, R.id.ed_forgot_confirm_email to "dara@example.com")
        server.tap(forgot.findViewById(R.id.tv_send))
        // Reset verification uses its own activity class, not the sign-up one.
        val verification = started<VerificationForgotPasswordActivity>()
        val code = mailedCode("dara@example.com")
        type(verification, R.id.ed_verify_code to "abcdef")
        assertEquals("The verification code is incorrect", answerPopUp())
        // A correct code moves straight to the new-password screen without a pop-up.
        type(verification, R.id.ed_verify_code to code)
        val newPassword = started<ForgotNewPasswordActivity>()
        type(newPassword, R.id.ed_new_password to "Renewed42", R.id.ed_confirm_password to "Renewed42")
        server.tap(newPassword.findViewById(R.id.tv_save))
        assertEquals(newPassword.getString(R.string.password_reset_successfully), answerPopUp())

        // The old password no longer works and the new one does; `signIn` returns null on success.
        assertEquals(incorrect, signIn(main, "dara@example.com", "secret1"))
        assertEquals(null, signIn(main, "dara@example.com", "Renewed42"))
    }

    @Test
    fun editsTheProfileChangesThePasswordAndDeletesTheAccount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Signs in first, so the profile button then opens the profile screen instead of login.
        signIn(main.get(), "dara@example.com", "secret1")
        server.tap(main.get().findViewById(R.id.iv_profile))
        val profile = started<ProfileActivity>()
        server.tap(profile.findViewById(R.id.tv_edit))
        // Each profile field is a box with its own inner `ed_value`, so typing targets the box's
        // view rather than the activity.
        type(profile.findViewById(R.id.ibv_first_name), R.id.ed_value to "Dany")
        server.tap(profile.findViewById(R.id.ibv_gender))
        pickGender(profile, R.id.tv_female)
        server.tap(profile.findViewById(R.id.tv_save))
        assertEquals(profile.getString(R.string.update_successfully), answerPopUp())

        server.tap(profile.findViewById(R.id.tv_edit))
        val passwordRow = profile.findViewById<View>(R.id.fl_password)
        // The password row is reached through edit mode; the test requires it both shown and laid
        // out with a height before tapping it.
        assertTrue(passwordRow.isShown && passwordRow.height > 0)
        server.tap(passwordRow)
        val password = started<NewPasswordActivity>()
        type(password, R.id.ed_current_password to "secret2", R.id.ed_new_password to "Changed77", R.id.ed_confirm_password to "Changed77")
        server.tap(password.findViewById(R.id.tv_next))
        // A wrong current password is rejected by the backend with its own message.
        assertEquals("The current password is incorrect", answerPopUp())
        type(password, R.id.ed_current_password to "secret1")
        server.tap(password.findViewById(R.id.tv_next))
        assertEquals(password.getString(R.string.password_update_successfully), answerPopUp())

        // A restart keeps the session; signed in again, the server's profile is the saved one.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup()
        logOut(restarted)
        // The old password now fails and the changed one works.
        assertEquals(incorrect, signIn(restarted.get(), "dara@example.com", "secret1"))
        assertEquals(null, signIn(restarted.get(), "dara@example.com", "Changed77"))
        server.tap(restarted.get().findViewById(R.id.iv_profile))
        val shown = started<ProfileActivity>()
        // The first name and gender shown after signing in again are the saved edits, read from
        // each box's `tv_value`.
        assertEquals("Dany", text(shown.findViewById(R.id.ibv_first_name)))
        assertEquals(shown.getString(R.string.female), text(shown.findViewById(R.id.ibv_gender)))

        // Deleting asks for confirmation; the pop-up is answered, but its message is not checked.
        server.tap(shown.findViewById(R.id.tv_delete_account))
        answerPopUp()
        server.await { server.preference.accessToken.isEmpty() }
        // `generateSequence` stops at the first null, so this drains all queued starts and keeps
        // the last one, which must be the splash.
        val restart = generateSequence { shadowOf(server.context).nextStartedActivity }.last()
        assertEquals(SplashScreenActivity::class.java.name, restart.component!!.className)
        // The account is gone, so even its last password fails.
        assertEquals(incorrect, signIn(restarted.get(), "dara@example.com", "Changed77"))
    }

    @Test
    fun signsInWithFacebookAsTheUserTheTokenFirstSignedUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each call goes through the login screen's Facebook button and answers the SDK's login
        // activity with a granted token.
        fun facebook(token: String) {
            server.tap(main.get().findViewById(R.id.iv_profile))
            val login = started<SGLoginActivity>()
            server.tap(login.findViewById(R.id.fl_fb))
            // Facebook's sign-in screen answers as for a user who accepts.
            val asked = shadowOf(login).nextStartedActivityForResult.intent
            // The request the SDK put in the launching intent supplies the application id and the
            // permissions for the granted token.
            val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
            // The token string is the only value the test chooses; the remaining nullable fields
            // are left unset.
            val granted = AccessToken(token, request.applicationId, "fb-user", request.permissions, null, null, null, null, null, null)
            shadowOf(login).receiveResult(asked, Activity.RESULT_OK,
                Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, granted)))
            server.await { login.isFinishing }
        }
        facebook("EAAB-first")
        // The user id the backend assigned for this token is kept, to compare after logging out
        // and signing in again with the same token.
        val user = server.preference.userProfile.userId
        // Pausing and resuming lets the main screen refresh its header for the signed-in state,
        // where the notification icon is visible.
        main.pause().resume()
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.iv_notification).visibility)
        logOut(main)
        facebook("EAAB-first")
        assertEquals(user, server.preference.userProfile.userId)
        server.tap(main.get().findViewById(R.id.iv_profile))
        // A Facebook account shows no password row on its profile.
        assertFalse(started<ProfileActivity>().findViewById<View>(R.id.ibv_password).isShown)
    }

    @Test
    fun resetsAForgottenPasswordByPhone() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        server.tap(main.findViewById(R.id.iv_profile))
        server.tap(started<SGLoginActivity>().findViewById(R.id.tv_forgot))
        val forgot = started<ForgotPasswordActivity>()
        server.tap(forgot.findViewById(R.id.rb_sms))
        // The number is typed without its country prefix; the later sign-in uses the full form.
        type(forgot, R.id.ed_forgot_confirm_sms to "12000001")
        // `lastSentCode` is cleared first so the wait below only accepts a code sent by this
        // reset.
        PhoneAuthProvider.lastSentCode = null
        server.tap(forgot.findViewById(R.id.tv_send))
        val verification = started<VerificationForgotPasswordActivity>()
        server.await { PhoneAuthProvider.lastSentCode != null && ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }
        // The SMS code is typed as received, and a match moves straight to the new-password
        // screen.
        type(verification, R.id.ed_verify_code to PhoneAuthProvider.lastSentCode!!)
        val newPassword = started<ForgotNewPasswordActivity>()
        type(newPassword, R.id.ed_new_password to "Renewed42", R.id.ed_confirm_password to "Renewed42")
        server.tap(newPassword.findViewById(R.id.tv_save))
        assertEquals(newPassword.getString(R.string.password_reset_successfully), answerPopUp())
        assertEquals(null, signIn(main, "+85512000001", "Renewed42"))
    }

    @Test
    fun savesANewProfilePhoto() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn(main.get(), "dara@example.com", "secret1")
        server.tap(main.get().findViewById(R.id.iv_profile))
        val profile = started<ProfileActivity>()
        server.tap(profile.findViewById(R.id.tv_edit))
        // Robolectric keeps the app's external files outside external storage, which holds them on a device
        // and which the app's FileProvider shares: it is pointed at them, and the provider's roots read again.
        val files = profile.getExternalFilesDir(null)!!
        ShadowEnvironment.setExternalStorageDirectory(files.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server.tap(profile.findViewById(R.id.iv_edit_profile))
        // The gallery hands back a picture; the crop screen writes its square where it was asked to.
        val picture = File(profile.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(profile).nextStartedActivityForResult.intent
        // The crop screen does not run, so the test writes the picture itself under the external
        // files directory, using the last path segment of the crop's output URI.
        File(files, crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(picture.readBytes())
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, Intent())
        server.tap(profile.findViewById(R.id.tv_save))
        assertEquals(profile.getString(R.string.update_successfully), answerPopUp())
        val saved = server.backend.data.getAsJsonArray("users")[0].asJsonObject.get("profileImageUrl").asString
        // The backend holds exactly one uploaded file. The user's image URL on the backend and the
        // stored profile's image id must both equal that file's URL.
        assertEquals(server.backend.data.getAsJsonArray("files").single().asJsonObject.get("fileUrl").asString, saved)
        assertEquals(saved, server.preference.userProfile.profileImageId)
    }

    /**
     * `root` is either an activity or a view, the latter to reach EditTexts inside a compound box.
     * The looper is idled once all fields are set, so work triggered by the text changes
     * completes.
     */
    private fun type(root: Any, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, value) ->
            val field = if (root is Activity) root.findViewById<EditText>(id) else (root as View).findViewById<EditText>(id)
            field.setText(value)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the value label of a profile box.
     */
    private fun text(box: View) = box.findViewById<TextView>(R.id.tv_value).text.toString()

    /** Builds the activity that was started last. */
    private inline fun <reified T : Activity> started(): T {
        var intent = shadowOf(server.context).nextStartedActivity
        // The intent may already be queued or may appear later; the wait keeps polling and stores
        // the first non-null one.
        server.await { intent != null || shadowOf(server.context).nextStartedActivity.also { intent = it } != null }
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun pickGender(activity: FragmentActivity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // The gender sheet is a fragment of the activity; idling first lets its pending
        // transaction attach it.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SelectGenderDialog>().single()
        server.tap(sheet.requireView().findViewById(id))
    }

    /** Waits for a pop-up, answers OK and gives its message. */
    private fun answerPopUp(): String {
        // Takes the newest showing pop-up, since earlier ones can stay in the shown list.
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it is PopUpDialog && it.isShowing } }
        server.await { shown() != null }
        val dialog = shown()!!
        // The message is read before tapping OK, as the tap may close the dialog.
        val message = dialog.findViewById<TextView>(R.id.tv_pop_up_message).text.toString()
        server.tap(dialog.findViewById(R.id.dialog_button_ok))
        return message
    }

    /** The code mailed to the address, once the screen has the server's answer too. */
    private fun mailedCode(to: String): String {
        // A missing outbox reads as no message. The newest message to the address wins, which
        // matters when a code was requested more than once.
        val sent = { server.backend.data.getAsJsonArray("outbox")?.map { it.asJsonObject }?.lastOrNull { it.get("to").asString == to } }
        // Waiting for the loading dialog to close also means the screen has handled the response
        // before the code is typed.
        server.await { sent() != null && ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }
        return sent()!!.get("code").asString
    }

    /** Signs in from the header's profile button: null when signed in, else the pop-up's message. */
    private fun signIn(main: MainActivity, user: String, password: String): String? {
        server.tap(main.findViewById(R.id.iv_profile))
        val login = started<SGLoginActivity>()
        type(login, R.id.ed_phone to user, R.id.ed_password to password)
        server.tap(login.findViewById(R.id.tv_login))
        // Either the login screen finishes or a pop-up appears, and which one happened decides the
        // return value.
        server.await { login.isFinishing || ShadowDialog.getShownDialogs().any { it is PopUpDialog && it.isShowing } }
        return if (login.isFinishing) null else answerPopUp()
    }

    /** Logs out from the More tab. */
    private fun logOut(main: ActivityController<MainActivity>) {
        // Tab 4 of the main tabs holds the More fragment.
        main.get().findViewById<TabLayout>(R.id.tab_main).getTabAt(4)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val more = main.get().supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        server.tap(more.requireView().findViewById(R.id.ll_log_out))
        // Answering the confirmation with OK carries out the logout.
        assertEquals(main.get().getString(R.string.are_you_sure_log_out), answerPopUp())
    }
}
