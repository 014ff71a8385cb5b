/*
 * Both sign-in entry points build their own JSON body and pass it, with a path, to the private
 * login routine, which posts it to the user service. On success the response's access token is
 * written to AppSharePreference first, then a UserModel built from the "user" object and the
 * response's refresh token, and only then is the view told. Any request error goes to
 * onLoginFailed with the message taken from the error.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.Request
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.models.UserModel
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

/**
 * Signs in with a password or a social token; on success the access token and the user profile
 * (with its refresh token) are stored before the view is told.
 */
class LogInPresenter : BasePresentImpl<LogInInteractor.View>(), LogInInteractor.Presenter {

    override fun onLogin(userName: String, password: String) {
        login("v1/auth/login", JSONObject().put("username", userName).put("password", password))
    }

    override fun onLoginWithSocial(token: String) {
        login("v1/auth/login/social", JSONObject().put("token", token))
    }

    private fun login(path: String, body: JSONObject) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://user-api.example/$path"

            override fun getMethod(): Int = Request.Method.POST

            override fun onGetBodyRequest(): String = body.toString()
        }.setOnErrorListener {
            mView?.onLoginFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            val response = it as JSONObject
            // A missing "user" object becomes empty, so every profile field below falls back to
            // optString's default and isSocial falls back to false.
            val user = response.optJSONObject("user") ?: JSONObject()
            val preference = AppSharePreference.getInstance(context)
            // This value is stored even when the key is absent, in which case optString's default
            // is saved.
            preference.setAccessToken(response.optString("accessToken"))
            preference.setUserProfile(
                UserModel(
                    user.optString("userId"),
                    user.optString("profileImageUrl"),
                    user.optString("firstName"),
                    user.optString("lastName"),
                    user.optString("gender"),
                    user.optString("phone"),
                    user.optString("email"),
                    user.optBoolean("isSocial"),
                    response.optString("refreshToken")
                )
            )
            // Called only after both preference writes, so the view's next step can read the saved
            // token and profile.
            mView?.onLoginSuccess()
        }
    }
}
