/*
 * Each request shows the loading indicator before it starts and hides it in both its error and
 * success callbacks, so every request started here ends its indicator. The view receives the raw
 * response object. Because both methods call the same show and hide methods, overlapping schedule
 * and medal requests share one indicator, and whichever finishes first hides it.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONObject

/**
 * The match schedule (sports, days and countries, one day when a date is given) and the medal table.
 */
class SchedulePresenter : BasePresentImpl<ScheduleInteractor.View>(), ScheduleInteractor.Presenter {

    /**
     * An empty date asks for every day.
     */
    override fun onGetSchedule(scheduleDate: String) {
        val context = mContext ?: return
        // Shown after the context check, so a call without a context never shows an indicator that
        // nothing would hide.
        mView?.showScheduleLoading()
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/match-schedules"

            override fun onGetUrlParams(requestParams: RequestParams?) {
                // An empty date adds no date param; any other string is sent unchanged, with no
                // format check.
                if (scheduleDate.isNotEmpty()) requestParams?.put("date", scheduleDate)
                super.onGetUrlParams(requestParams)
            }
        }.setOnErrorListener {
            // Hidden first on both paths, so the indicator is gone by the time the view handles
            // the result.
            mView?.hideScheduleLoading()
            mView?.onGetScheduleFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.hideScheduleLoading()
            mView?.onGetScheduleSuccess(it as JSONObject)
        }
    }

    override fun onGetMedalSummary() {
        val context = mContext ?: return
        mView?.showScheduleLoading()
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/medal-summaries"
        }.setOnErrorListener {
            mView?.hideScheduleLoading()
            mView?.onGetMedalSummaryFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.hideScheduleLoading()
            mView?.onGetMedalSummarySuccess(it as JSONObject)
        }
    }
}
