package com.aldavex.cambodia2023.presenters

import android.app.Application
import android.os.Looper
import backend.Backend
import com.aldavex.cambodia2023.base.SuperRequest
import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend replacement for a test, points the app's requests at it and gets a public
 * token through the real request layer, as the splash screen does.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
    val context: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        backend = Backend().start()
        System.setProperty(SuperRequest.BACKEND_PROPERTY, backend.url)
        var stored = false
        AuthorizeRequest(context).execute { response ->
            PublicTokenRequest(context, (response as JSONObject).optString("token")).execute { stored = true }
        }
        await { stored }
    }

    override fun after() {
        System.clearProperty(SuperRequest.BACKEND_PROPERTY)
        backend.stop()
    }

    val preference: AppSharePreference get() = AppSharePreference.getInstance(context)

    /** Runs the main looper (where Volley answers) until the condition holds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer in time", condition())
    }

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
        await { done }
        return backend.data.getAsJsonArray("users")[0].asJsonObject
    }
}
