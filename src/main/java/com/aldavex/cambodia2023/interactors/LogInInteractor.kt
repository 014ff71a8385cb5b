/*
 * The presenter logs in with a username and password or with a social token. Both paths end in the
 * same two view callbacks, which have no default bodies.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface LogInInteractor {
    interface View: BaseView {
        fun onLoginSuccess()
        fun onLoginFailed(message: String)
    }

    interface Presenter: BasePresenter<View> {
        fun onLogin(userName: String, password: String)
        fun onLoginWithSocial(token: String)
    }
}
