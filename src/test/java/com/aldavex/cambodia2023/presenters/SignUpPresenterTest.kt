/*
 * Checks the sign-up form validation in the presenter without any network. A themed context
 * inflates the real sign-up layout, and `form` fills it with values that pass. Each case changes
 * one field and then calls `isDataValid`. The presenter answers through the attached view
 * callbacks, which store their result in two fields. `check` clears both fields first, so each
 * call's outcome is read on its own.
 */
package com.aldavex.cambodia2023.presenters

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ActivitySignUpBinding
import com.aldavex.cambodia2023.interactors.SignUpInteractor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpPresenterTest {

    /**
     * The app theme is wrapped around the application context so the layout inflates under that
     * theme; the presenter gets the same context and takes its messages from it.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_SGFanApp)
    private var failed: String? = null
    private var accepted: JSONObject? = null
    /**
     * The presenter is attached once per test instance. Only the two validation callbacks record
     * anything, since only `isDataValid` is exercised here.
     */
    private val presenter = SignUpPresenter().apply {
        attachView(context, object : SignUpInteractor.View {
            override fun onVerifyUserSuccess(jsonObject: JSONObject) {}
            override fun onVerifyUserFailed(message: String) {}
            override fun onValidationSuccess(jsonObject: JSONObject) { accepted = jsonObject }
            override fun onValidationFailed(message: String) { failed = message }
            override fun initView() {}
        })
    }

    /**
     * The defaults give a form that passes: email is chosen as the contact, the gender is set
     * through the view's tag rather than its text, and confirm follows password unless a case
     * overrides it.
     */
    private fun form(email: String = "dara@mail.example", password: String = "Secret#123", confirm: String = password) =
        ActivitySignUpBinding.inflate(LayoutInflater.from(context)).apply {
            edFirstName.setText("Dara")
            edLastName.setText("Sok")
            tvSelectGender.tag = "male"
            rbEmail.isChecked = true
            edEmail.setText(email)
            edPassword.setText(password)
            edConfirmPassword.setText(confirm)
        }

    /**
     * Returns the failure message, or null when the form passed, in which case `accepted` holds
     * the built JSON. Both fields are reset first so callbacks from an earlier call cannot leak
     * into this one.
     */
    private fun check(binding: ActivitySignUpBinding): String? {
        failed = null
        accepted = null
        presenter.isDataValid(binding)
        return failed
    }

    @Test
    fun rejectsAnEmptyOrMalformedFieldBeforeAnythingIsSent() {
        // Each line breaks exactly one field of an otherwise valid form, so the message shows
        // which check caught it. A first name of a single space still fails, so whitespace alone
        // counts as empty.
        assertEquals(context.getString(R.string.please_input_your_first_name), check(form().apply { edFirstName.setText(" ") }))
        assertEquals(context.getString(R.string.please_select_your_gender), check(form().apply { tvSelectGender.tag = null }))
        assertEquals(context.getString(R.string.message_invalid_email), check(form(email = "dara@")))
        // Switching to phone without typing a number fails on the phone field, even though an
        // email is filled in.
        assertEquals(context.getString(R.string.please_input_your_phone_number), check(form().apply { rbPhone.isChecked = true }))
        assertEquals(context.getString(R.string.password_confirm_not_matches), check(form(confirm = "Secret#124")))
        assertNull(accepted)
    }

    @Test
    fun acceptedFormCarriesTheUsernameItWasGiven() {
        assertNull(check(form()))
        assertEquals("dara@mail.example", accepted!!.getString("email"))
        // The tag "male" comes back upper-cased in the JSON.
        assertEquals("MALE", accepted!!.getString("gender"))
        assertEquals("Secret#123", accepted!!.getString("password"))

        // With phone chosen, the username is the country picker's selected code followed by the
        // typed digits. No email key is added, although the email field still holds text.
        assertNull(check(form().apply { rbPhone.isChecked = true; edPhone.setText("12345678") }))
        assertEquals(ccpCode(), accepted!!.getString("phoneNumber").removeSuffix("12345678"))
        assertEquals(false, accepted!!.has("email"))
    }

    /**
     * A fresh form's picker gives the same default country code that the phone case above used.
     */
    private fun ccpCode() = form().ccp.selectedCountryCode
}
