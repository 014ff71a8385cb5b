/*
 * Loads either the terms or the privacy text, chosen by isTerm, with one request, and passes the
 * JSON or an error message to the view while one is attached.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.VolleyError
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.TermInteractor
import com.aldavex.cambodia2023.requests.TermPrivacyRequest
import org.json.JSONObject

class TermPresenter : BasePresentImpl<TermInteractor.View>(), TermInteractor.Presenter {
    override fun onGetData(isTerm: Boolean) {
        // isTerm is also passed back in onGetDataSuccess, so the view can tell which text arrived.
        TermPrivacyRequest(mContext!!, isTerm)
            .setOnErrorListener { error: VolleyError? ->
                if (mView != null) mView!!.onGetDataFailed(
                    BaseRequest.getErrorMessageFrom(
                        error
                    )
                )
            }
            .execute { response ->
                if (mView != null) mView!!.onGetDataSuccess(response as JSONObject, isTerm)
            }
    }
}
