/*
 * Declares the contract for fetching a schedule by date string and a medal summary, with each
 * result returned to View as a JSONObject or an error message.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONObject

interface ScheduleInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetSchedule(scheduleDate: String)
        fun onGetMedalSummary()
    }

    interface View : BaseView {
        /**
         * Every View method has an empty default body, so implementers override only what they
         * need; the loading pair covers the schedule request alone.
         */
        fun showScheduleLoading(){

        }

        fun hideScheduleLoading(){

        }

        fun onGetScheduleSuccess(data: JSONObject) {

        }

        fun onGetScheduleFailed(errorMessage: String) {

        }

        fun onGetMedalSummaryFailed(errorMessage: String) {

        }

        fun onGetMedalSummarySuccess(data: JSONObject) {

        }

    }

}
