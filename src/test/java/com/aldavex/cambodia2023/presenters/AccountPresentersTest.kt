/*
 * Runs LogInPresenter and VerificationPresenter against BackendRule's backend, recording each view
 * callback and waiting on the main looper until it arrives. Sign-in is checked with a wrong and a
 * right password, and email sign-up through three requests: one returning an emailToken, one with
 * a wrong code, one with the code the backend recorded in its outbox.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.interactors.VerificationInteractor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPresentersTest {
    @get:Rule
    val server = BackendRule()

    private val calls = ArrayList<String>()

    private fun logIn(user: String, password: String) {
        LogInPresenter().apply {
            attachView(server.context, object : LogInInteractor.View {
                override fun initView() {}
                override fun onLoginSuccess() { calls.add("login ok") }
                override fun onLoginFailed(message: String) { calls.add("login failed: $message") }
            })
        }.onLogin(user, password)
        // Counted after onLogin returns, then awaited for one more entry, so each call reads its
        // own answer from calls.last() even after earlier sign-ins.
        val count = calls.size
        server.await { calls.size > count }
    }

    @Test
    fun signInChecksThePasswordAndStoresTheSession() {
        logIn("dara@example.com", "wrong")
        assertEquals("login failed: Incorrect username or password", calls.last())
        // The elvis turns a null token into the empty string, so the check passes whether the
        // failed sign-in left it null or empty.
        assertEquals("", server.preference.accessToken ?: "")

        logIn("dara@example.com", "secret1")
        assertEquals("login ok", calls.last())
        val user = server.preference.userProfile
        assertEquals("u1" to "Dara", user.userId to user.firstName)
        assertTrue(user.refreshToken.isNotEmpty())
    }

    @Test
    fun emailSignUpNeedsTheMailedCode() {
        val answers = ArrayList<JSONObject>()
        val presenter = VerificationPresenter().apply {
            attachView(server.context, object : VerificationInteractor.View {
                override fun initView() {}
                override fun onSignInCredentialSuccess(gToken: String) {}
                override fun onSignInCredentialFailed(message: String) {}
                override fun onSignUpSuccess(jsonObject: JSONObject) { answers.add(jsonObject) }
                override fun onSignUpFailed(message: String) { calls.add("failed: $message") }
            })
        }
        val data = JSONObject().put("email", "new@example.com").put("password", "pw1").put("firstName", "Sophea")
        presenter.onSignUp(data)
        server.await { answers.size == 1 }
        assertTrue(answers[0].getBoolean("isNewRegisterUser"))
        // The second request resends the same data plus the token from the first answer and a code
        // the backend must refuse.
        data.put("emailToken", answers[0].getString("emailToken")).put("verifyCode", "000000x")
        presenter.onSignUp(data)
        server.await { calls.size == 1 }
        assertEquals("failed: The verification code is incorrect", calls[0])

        val code = server.backend.data.getAsJsonArray("outbox")[0].asJsonObject.get("code").asString
        presenter.onSignUp(data.put("verifyCode", code))
        server.await { answers.size == 2 }
        // After the right code the answer reports no new registration, and the account signs in
        // with the password from the first request.
        assertEquals(false, answers[1].getBoolean("isNewRegisterUser"))
        logIn("new@example.com", "pw1")
        assertEquals("login ok", calls.last())
    }
}
