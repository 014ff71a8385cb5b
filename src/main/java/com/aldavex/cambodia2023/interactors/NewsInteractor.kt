/*
 * One news fetch returns a raw JSONObject or an error message. Unlike most views here, both
 * callbacks are abstract.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

import org.json.JSONObject

interface NewsInteractor {
    interface View: BaseView {
        fun onGetNewsSuccess(jsonObject: JSONObject)
        fun onGetNewsError(message: String)
    }

    interface Presenter: BasePresenter<View> {
        fun onGetNews()
    }
}
