/*
 * Two flows share the view. The inbox is loaded a page at a time from an offset the caller passes.
 * The push switch has subscribe and unsubscribe entry points, and both run setSubscription with a
 * flag. That flag picks the endpoint, the view callbacks and the push status to store. The status
 * is written only in the success callback, so a failed call leaves the stored value as it was.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.Request
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.requests.TMSRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONObject

/**
 * The signed-in user's notification inbox, and push on or off for this device; the switch state
 * is stored once the server has answered.
 */
class NotificationPresenter : BasePresentImpl<NotificationInteractor.View>(), NotificationInteractor.Presenter {

    companion object {
        /**
         * The number of notifications asked for per page, sent as the limit param.
         */
        private const val PAGE_SIZE = 20
    }

    override fun getNotifications(offset: Int) {
        val context = mContext ?: return
        object : TMSRequest<JSONObject>(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/notifications"

            override fun onGetUrlParams(requestParams: RequestParams?) {
                // The page params are put in before the superclass call, so anything that call
                // adds comes after them.
                requestParams?.put("offset", offset)
                requestParams?.put("limit", PAGE_SIZE)
                super.onGetUrlParams(requestParams)
            }
        }.setOnErrorListener {
            mView?.onGetNotificationError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onGetNotificationSuccess(it as JSONObject)
        }
    }

    override fun onSubscribe() {
        setSubscription(true)
    }

    override fun onUnSubscribe() {
        setSubscription(false)
    }

    private fun setSubscription(subscribe: Boolean) {
        val context = mContext ?: return
        val preference = AppSharePreference.getInstance(context)
        // With no stored device token an empty value is sent, and the request still goes out.
        val body = JSONObject().put("deviceToken", preference.deviceToken ?: "")
        object : TMSRequest<JSONObject>(context) {
            override fun getBaseUrl(): String =
                "https://user-api.example/v1/notifications/" + if (subscribe) "subscribe" else "unsubscribe"

            override fun getMethod(): Int = Request.Method.POST

            override fun onGetBodyRequest(): String = body.toString()
        }.setOnErrorListener {
            val message = BaseRequest.getErrorMessageFrom(it)
            // The same flag that chose the endpoint picks the error callback, so a failed
            // unsubscribe is never reported as a failed subscribe.
            if (subscribe) mView?.onSubscribeError(message) else mView?.onUnSubscribeError(message)
        }.execute {
            // Stored before the view is told, so a view that reads the push status in its callback
            // sees the new value.
            preference.setPushStatus(subscribe)
            if (subscribe) mView?.onSubscribeSuccess() else mView?.onUnSubscribeSuccess()
        }
    }
}
