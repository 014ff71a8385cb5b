/*
 * Fetches the sponsor list on each call and hands the response object to the view as received,
 * leaving "data" and each sponsor's tier for the view to read, while failures arrive as the
 * message taken from the error.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.SponsorInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONObject

/**
 * The sponsors with their tier ("classification"), in "data".
 */
class SponsorPresenter : BasePresentImpl<SponsorInteractor.View>(), SponsorInteractor.Presenter {

    override fun onGetSponsor() {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/sponsors"
        }.setOnErrorListener {
            mView?.onGetSponsorError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onGetSponsorSuccess(it as JSONObject)
        }
    }
}
