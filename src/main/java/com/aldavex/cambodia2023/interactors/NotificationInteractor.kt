/*
 * The presenter fetches notifications from a given offset as a JSONObject and can subscribe or
 * unsubscribe. Each of the three operations has its own success and error callbacks, and all of
 * them default to no-ops.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

import org.json.JSONObject

interface NotificationInteractor {
    interface View: BaseView {
        fun onGetNotificationSuccess(jsonObject: JSONObject) {}
        fun onGetNotificationError(message: String) {}
        fun onSubscribeSuccess() {}
        fun onSubscribeError(message: String) {}
        fun onUnSubscribeSuccess() {}
        fun onUnSubscribeError(message: String) {}
    }

    interface Presenter: BasePresenter<View> {

        /**
         * The caller supplies the offset, and nothing here fixes its unit or starting value.
         */
        fun getNotifications(offset: Int)
        fun onSubscribe()
        fun onUnSubscribe()
    }
}
