/*
 * Schedule contract: the presenter fetches a schedule for a given date string and a medal summary,
 * each returned as a raw JSONObject or an error message.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

import org.json.JSONObject

interface MatchEventScheduleInteractor {
    interface View: BaseView {
        fun onGetScheduleSuccess(data: JSONObject) {}
        fun onGetScheduleFailed(errorMessage: String) {}
        fun onGetMedalSummarySuccess(data: JSONObject) {}
        fun onGetMedalSummaryFailed(errorMessage: String) {}
        /**
         * Loading hooks kept apart from the result callbacks, so progress can be shown around a
         * schedule request.
         */
        fun showScheduleLoading() {}
        fun hideScheduleLoading() {}
    }

    interface Presenter: BasePresenter<View> {
        fun onGetSchedule(scheduleDate: String)
        fun onGetMedalSummary()
    }
}
