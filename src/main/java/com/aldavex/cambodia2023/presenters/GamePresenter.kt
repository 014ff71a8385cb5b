/*
 * Loads an event's seat map with two separate requests, the facility's layouts by one id and the
 * schedule's zones by another, and reports each to the view through its own success or error
 * callback. Neither request reads the other's result, so callers may issue them in any order.
 */
package com.aldavex.cambodia2023.presenters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.GameInteractor
import com.aldavex.cambodia2023.models.MainZoneModel
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * An event's seat map: the facility's layout tiles, then the zones of the schedule with the seats
 * still free in each.
 */
class GamePresenter : BasePresentImpl<GameInteractor.View>(), GameInteractor.Presenter {

    override fun onGetLayouts(id: String) {
        // Without a context no request is made and the view is never called; both methods here
        // open with this guard.
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://venue-api.example/v1/facilities/$id/layouts"
        }.setOnErrorListener {
            mView?.onLayoutsError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onLayoutsSuccess(it as JSONObject)
        }
    }

    override fun onGetSeats(id: String) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://sale-api.example/v1/tickets/schedules/$id/zones"
        }.setOnErrorListener {
            mView?.onSeatsError(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // A missing or non-array "data" becomes an empty array, so Gson produces an empty list
            // and the view never gets null.
            val data = (it as JSONObject).optJSONArray("data") ?: JSONArray()
            // The TypeToken keeps the generic element type, so each element is built as a
            // MainZoneModel rather than a plain map.
            val zones: ArrayList<MainZoneModel> =
                Gson().fromJson(data.toString(), object : TypeToken<ArrayList<MainZoneModel>>() {}.type)
            mView?.onSeatsSuccess(zones)
        }
    }
}
