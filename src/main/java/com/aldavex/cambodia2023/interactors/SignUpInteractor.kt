/*
 * Declares the sign-up contract: the Presenter checks the form through its view binding and
 * verifies a user from a JSON object, and View gets a success and a failure callback for each.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivitySignUpBinding
import org.json.JSONObject

interface SignUpInteractor {
    interface Presenter : BasePresenter<View> {
        fun verifyUser(jsonObject: JSONObject)
        /**
         * Returns Unit, and the View's validation pair carries a JSONObject on success and a
         * message on failure.
         */
        fun isDataValid(binding : ActivitySignUpBinding)
    }

    interface View : BaseView {
        fun onVerifyUserSuccess(jsonObject: JSONObject)
        fun onVerifyUserFailed(message: String)
        fun onValidationSuccess(jsonObject: JSONObject)
        fun onValidationFailed(message: String)
    }

}
