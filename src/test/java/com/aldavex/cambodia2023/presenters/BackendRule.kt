package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.LauncherRule
import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * The launcher's backend replacement and helpers, with a public token got through the real
 * request layer, as the splash screen does.
 */
class BackendRule : LauncherRule() {
    /**
     * Every test starts with a public token stored, got through AuthorizeRequest and then
     * PublicTokenRequest.
     */
    override fun before() {
        super.before()
        var stored = false
        // The token request can only start inside the authorize callback, because it needs that
        // response's token.
        AuthorizeRequest(context).execute { response ->
            PublicTokenRequest(context, (response as JSONObject).optString("token")).execute { stored = true }
        }
        await { stored }
    }

    val preference: AppSharePreference get() = AppSharePreference.getInstance(context)

    /** Signs the data file's first user in through LogInPresenter, as the sign-in screens do; returns that user. */
    fun signIn(): JsonObject {
        var done = false
        LogInPresenter().apply {
            attachView(context, object : LogInInteractor.View {
                override fun initView() {}
                override fun onLoginSuccess() { done = true }
                override fun onLoginFailed(message: String) {}
            })
        }.onLogin("dara@example.com", "secret1")
        // Only success sets done; a refused sign-in leaves it false.
        await { done }
        return backend.data.getAsJsonArray("users")[0].asJsonObject
    }
}
