/*
 * Declares the contract for fetching sponsors with no arguments, and View receives the data as a
 * JSONObject or an error message through onGetSponsorError.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONObject

interface SponsorInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetSponsor()
    }

    interface View : BaseView {
        fun onGetSponsorSuccess(jsonObject: JSONObject)
        fun onGetSponsorError(message:String)
    }

}
