/*
 * Fetches the news list without overriding the request's method or body, and hands the whole
 * response object to the view unparsed, so the view reads "data" itself. Failures arrive as the
 * message taken from the error.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.NewsInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONObject

/**
 * The latest news items, in "data".
 */
class NewsPresenter : BasePresentImpl<NewsInteractor.View>(), NewsInteractor.Presenter {

    override fun onGetNews() {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/news"
        }.setOnErrorListener {
            mView?.onGetNewsError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onGetNewsSuccess(it as JSONObject)
        }
    }
}
