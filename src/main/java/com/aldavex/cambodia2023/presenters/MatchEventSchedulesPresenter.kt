package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractor
import com.aldavex.cambodia2023.models.igames.EApiOperation
import com.aldavex.cambodia2023.requests.IGamesRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The rounds of a day and the medal table from the results API; its arrays reach the view as the
 * "data" of a JSONObject, the form this contract's callbacks take.
 */
class MatchEventSchedulesPresenter :
    BasePresentImpl<MatchEventScheduleInteractor.View>(),
    MatchEventScheduleInteractor.Presenter {

    /**
     * A "yyyy-MM-dd" date is sent as y, m and d; an empty date asks for every day.
     */
    override fun onGetSchedule(scheduleDate: String) {
        val context = mContext ?: return
        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String = EApiOperation.ROUND.code

            override fun onGetUrlParams(requestParams: RequestParams?) {
                // The base parameters go in first, and y, m and d are added after them.
                super.onGetUrlParams(requestParams)
                val split = scheduleDate.split("-")
                // A date that does not split into exactly three parts, the empty string included,
                // adds no day and so asks for every day. The parts are sent exactly as written.
                if (split.size == 3) {
                    requestParams?.put("y", split[0])
                    requestParams?.put("m", split[1])
                    requestParams?.put("d", split[2])
                }
            }
        }
        request.setOnErrorListener {
            // The loading indicator is hidden on both paths before the result is reported.
            mView?.hideScheduleLoading()
            mView?.onGetScheduleFailed(BaseRequest.getErrorMessageFrom(it))
        }
        request.execute {
            mView?.hideScheduleLoading()
            // This response is a bare array, so it is wrapped under "data" to fit the view's
            // JSONObject callback.
            mView?.onGetScheduleSuccess(JSONObject().put("data", it as JSONArray))
        }
    }

    override fun onGetMedalSummary() {
        val context = mContext ?: return
        // The medal table uses the schedule's indicator. With both requests in flight, the first
        // to finish hides it.
        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String = EApiOperation.MEDAL.code
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()
            mView?.onGetMedalSummaryFailed(BaseRequest.getErrorMessageFrom(it))
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetMedalSummarySuccess(JSONObject().put("data", it as JSONArray))
        }
    }
}
