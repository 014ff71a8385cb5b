/*
 * Password contract: the presenter changes a password using the current one, or resets it using a
 * token and a verify code, with separate success and failure callbacks.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface PasswordInteractor {
    interface View: BaseView {
        fun onChangePasswordSuccess() {}
        fun onChangePasswordFailed(message: String) {}
        fun onResetPasswordSuccess() {}
        fun onResetPasswordFailed(message: String) {}
    }

    interface Presenter: BasePresenter<View> {
        fun onChangePassword(current: String, newPassword: String)
        /**
         * resetType is a free-form String, and this contract does not restrict its accepted
         * values.
         */
        fun onResetPassword(token: String, verifyCode: String, newPassword: String, resetType: String)
    }
}
