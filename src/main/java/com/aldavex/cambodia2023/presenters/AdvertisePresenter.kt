/*
 * Fetches the banner list and the advertiser list with two requests, each an anonymous
 * JSONObjectRequest that only supplies its address. The attached view gets the answer as a
 * JSONObject, or an error text from BaseRequest.getErrorMessageFrom: the server's message, the
 * no-connection text, or the 429 text.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.AdvertiseInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONObject

/**
 * The advertising banners, and the advertisers' list with what each one opens (a file or a link).
 */
class AdvertisePresenter : BasePresentImpl<AdvertiseInteractor.View>(), AdvertiseInteractor.Presenter {

    override fun onGetAdvertise() {
        // With no context nothing is sent, and the view gets no callback either way.
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/advertises/banners"
        }.setOnErrorListener {
            // mView is read when Volley delivers, so a view that was detached in the meantime
            // receives nothing.
            mView?.onGetAdvertiseError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // The cast holds only when the answer body is a JSON object; a blank answer arrives as
            // null.
            mView?.onGetAdvertiseSuccess(it as JSONObject)
        }
    }

    override fun onGetAdvertiseDetail() {
        // Same guard as onGetAdvertise: without a context, no request is made.
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/advertises"
        }.setOnErrorListener {
            mView?.onGetAdvertiseDetailError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // As with the banners, the answer must be a JSON object for this cast to hold.
            mView?.onGetAdvertiseDetailSuccess(it as JSONObject)
        }
    }
}
