/*
 * Declares a contract that fetches one of two documents chosen by isTerm, and View gets the flag
 * back with the JSON so it can tell which request answered.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONObject

interface TermInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetData(isTerm:Boolean)

    }

    interface View : BaseView {
        fun onGetDataSuccess(jsonObject: JSONObject, isTerm:Boolean)
        fun onGetDataFailed(errorMessage:String)
    }

}
