/*
 * Holds two password flows that use different request types. A change sends the current and new
 * passwords by PUT through TMSRequest. A reset builds a body from the token, verify code, new
 * password and reset type, and gives it with its endpoint to PasswordRequest. Each flow only
 * reports success or failure to the view, and neither reads the response.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.Request
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.PasswordInteractor
import com.aldavex.cambodia2023.requests.TMSRequest
import com.aldavex.cambodia2023.requests.auth.PasswordRequest
import org.json.JSONObject

/**
 * Changes the signed-in user's password, or sets a new one with a reset token and its code.
 */
class PasswordPresenter : BasePresentImpl<PasswordInteractor.View>(), PasswordInteractor.Presenter {

    override fun onChangePassword(current: String, newPassword: String) {
        val context = mContext ?: return
        // Both passwords go in one body, and the success callback carries nothing from the
        // response.
        val body = JSONObject().put("currentPassword", current).put("newPassword", newPassword)
        object : TMSRequest<JSONObject>(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/auth/passwords"

            override fun getMethod(): Int = Request.Method.PUT

            override fun onGetBodyRequest(): String = body.toString()
        }.setOnErrorListener {
            mView?.onChangePasswordFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onChangePasswordSuccess()
        }
    }

    override fun onResetPassword(token: String, verifyCode: String, newPassword: String, resetType: String) {
        val context = mContext ?: return
        // Every argument is put in unchanged; none is checked here, so a blank token or code still
        // goes out.
        val body = JSONObject()
            .put("token", token)
            .put("verifyCode", verifyCode)
            .put("newPassword", newPassword)
            .put("resetType", resetType)
        // PasswordRequest takes the body and the full endpoint as constructor arguments, instead
        // of overriding methods as the other requests here do.
        PasswordRequest(context, body, "https://api.example/v1/auth/passwords/resets")
            .setOnErrorListener {
                mView?.onResetPasswordFailed(BaseRequest.getErrorMessageFrom(it))
            }.execute {
                mView?.onResetPasswordSuccess()
            }
    }
}
