/*
 * Contract for an advertisement screen: the presenter's two parameterless fetches report back
 * through paired success and error callbacks, and the view may leave any of them as empty no-ops.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

import org.json.JSONObject

interface AdvertiseInteractor {
    interface View: BaseView {
        fun onGetAdvertiseSuccess(jsonObject: JSONObject) {}
        fun onGetAdvertiseError(message: String) {}
        fun onGetAdvertiseDetailSuccess(jsonObject: JSONObject) {}
        fun onGetAdvertiseDetailError(message: String) {}
    }

    interface Presenter: BasePresenter<View> {
        fun onGetAdvertise()
        fun onGetAdvertiseDetail()
    }
}
