/*
 * Declares a no-argument data fetch whose View receives either a JSONObject or an error message,
 * and neither callback has a default body, so both must be implemented.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONObject

interface TicketBoothInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetData()

    }

    interface View : BaseView {
        fun onGetDataSuccess(jsonObject: JSONObject)
        fun onGetDataFailed(errorMessage:String)
    }

}
