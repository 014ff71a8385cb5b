/*
 * Sign-up is checked in two steps. First isDataValid reads the form binding, checks the fields in
 * order and, if all pass, builds the sign-up JSON with either an "email" or a "phoneNumber" key.
 * Then verifyUser branches on that same key and posts only that one value. When the response has
 * isExisted true, it becomes a failure with a localized message, so both a request error and an
 * existing account reach onVerifyUserFailed. Otherwise the caller's JSON goes back unchanged
 * through onVerifyUserSuccess.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.Request
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.databinding.ActivitySignUpBinding
import com.aldavex.cambodia2023.interactors.SignUpInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.utils.isValidEmail
import com.aldavex.cambodia2023.utils.isValidPhone
import com.aldavex.cambodia2023.utils.isValidSecure
import org.json.JSONObject

/**
 * Checks the sign-up form, then asks the server whether its email or phone number is already
 * registered before any code is sent.
 */
class SignUpPresenter : BasePresentImpl<SignUpInteractor.View>(), SignUpInteractor.Presenter {

    override fun verifyUser(jsonObject: JSONObject) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl() = "https://user-api.example/v1/auth/users/verify"

            override fun getMethod() = Request.Method.POST

            // Only the username is sent: the email, or the phone number with its country code.
            override fun onGetBodyRequest() = JSONObject().apply {
                // The presence of "email" decides the branch; an object without it always sends
                // phoneNumber, even when that key is absent too.
                if (jsonObject.has("email")) put("email", jsonObject.optString("email"))
                else put("phoneNumber", jsonObject.optString("phoneNumber"))
            }.toString()
        }.setOnErrorListener {
            mView?.onVerifyUserFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // A missing isExisted reads as false, so the user counts as new.
            if ((it as JSONObject).optBoolean("isExisted")) {
                // A registered user is reported through the failure callback, with a string
                // resource rather than a server message.
                mView?.onVerifyUserFailed(context.getString(R.string.user_already_exists))
            } else {
                mView?.onVerifyUserSuccess(jsonObject)
            }
        }
    }

    /**
     * Stops at the first field that fails, in the order of the form. The gender is the tag that
     * the gender picker leaves on tvSelectGender.
     */
    override fun isDataValid(binding: ActivitySignUpBinding) {
        // Without a context nothing is checked and neither callback fires.
        val context = mContext ?: return
        val firstName = binding.edFirstName.text.toString().trim()
        val lastName = binding.edLastName.text.toString().trim()
        // A picker that has set no tag gives an empty gender, which fails the check below.
        val gender = binding.tvSelectGender.tag?.toString().orEmpty()
        val email = binding.edEmail.text.toString().trim()
        val phone = binding.edPhone.text.toString().trim()
        val password = binding.edPassword.text.toString().trim()
        val confirm = binding.edConfirmPassword.text.toString().trim()
        val isEmail = binding.rbEmail.isChecked
        // Built even when email is chosen, but used only on the phone branches; for example, a
        // code of "855" and a phone of "12345678" give "85512345678".
        val phoneNumber = binding.ccp.selectedCountryCode + phone
        // when takes the first true branch, so exactly one message is shown. The email branches
        // apply only while rbEmail is checked, and the phone branches only otherwise.
        val error = when {
            firstName.isEmpty() -> R.string.please_input_your_first_name
            lastName.isEmpty() -> R.string.please_input_your_last_name
            gender.isEmpty() -> R.string.please_select_your_gender
            isEmail && email.isEmpty() -> R.string.please_input_your_email
            isEmail && !email.isValidEmail() -> R.string.message_invalid_email
            !isEmail && phone.isEmpty() -> R.string.please_input_your_phone_number
            // The number is validated with the country code in front of it, not as typed.
            !isEmail && !phoneNumber.isValidPhone() -> R.string.message_invalid_phone_number
            password.isEmpty() -> R.string.please_input_password
            // Checked before the confirm field, so a password that fails isValidSecure is reported
            // even when the confirmation is empty.
            !password.isValidSecure() -> R.string.message_invalid_password
            confirm.isEmpty() -> R.string.please_input_confirm_password
            // Both values were trimmed, so surrounding spaces don't cause a mismatch, and the
            // trimmed password is the one sent.
            password != confirm -> R.string.password_confirm_not_matches
            else -> null
        }
        if (error != null) {
            mView?.onValidationFailed(context.getString(error))
            return
        }
        mView?.onValidationSuccess(JSONObject().apply {
            put("firstName", firstName)
            put("lastName", lastName)
            // Uppercased before sending; a tag of "male" goes out as "MALE".
            put("gender", gender.uppercase())
            // Only one contact key is set, which is the key verifyUser branches on.
            if (isEmail) put("email", email) else put("phoneNumber", phoneNumber)
            put("password", password)
        })
    }
}
