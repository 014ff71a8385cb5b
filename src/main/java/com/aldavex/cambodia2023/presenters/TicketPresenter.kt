/*
 * Loads upcoming schedule events, venue data and the user's tickets through request objects, and
 * passes each result or error message to the attached view. Every method first needs an attached
 * context (mContext); without one, no request is sent and the view gets no callback. Schedule
 * responses are parsed into a list of EventModel and sent together with the raw array. Venue and
 * ticket responses go to the view as unparsed JSON objects.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.requests.MyTicketRequest
import com.aldavex.cambodia2023.requests.ScheduleRequest
import com.aldavex.cambodia2023.requests.VenueRequest
import com.aldavex.cambodia2023.utils.getLocalize

import org.json.JSONArray
import org.json.JSONObject

class TicketPresenter : BasePresentImpl<TicketInteractor.View>(), TicketInteractor.Presenter {

    override fun onGetData(categoryId: String, sportId: String, venueId: String, limit: Int, offset: Int) {
        mContext?.let { context ->
            ScheduleRequest(context,
                "upcoming", categoryId,
                sportId, venueId, limit, offset).setOnErrorListener {
                if(mView != null){
                    mView?.onGetDataFailed(BaseRequest.getErrorMessageFrom(it))
                }
            }.execute {
                // A missing or non-array "data" field becomes an empty array, so the view gets an
                // empty list instead of a failure.
                val data: JSONArray = (it as JSONObject).optJSONArray("data") ?: JSONArray()
                val events: ArrayList<EventModel> = ArrayList()

                for (i in 0 until data.length()) {
                    val jsonObject = data.optJSONObject(i)
                    val id = jsonObject.optString("id")
                    // The name comes from the "locales" array through getLocalize with the current
                    // context; if "locales" is absent the name is "".
                    val name = jsonObject.optJSONArray("locales")?.getLocalize(context, "name") ?: ""
                    // optDouble gives NaN when the price is missing or not numeric, so the model
                    // may hold NaN rather than zero.
                    val startPrice = jsonObject.optDouble("startPrice")
                    val highestPrice = jsonObject.optDouble("highestPrice")
                    val startedAt = jsonObject.optString("startedAt")
                    val venueName = jsonObject.optJSONObject("venue")?.optJSONArray("locales")?.getLocalize(context, "name") ?: ""
                    val isFull = jsonObject.optBoolean("isFull")
                    val imageUrl = jsonObject.optString("imageUrl")
                    val allottedTickets = jsonObject.optJSONArray("locales")?.getLocalize(context, "allottedTickets") ?: ""
                    val allottedColor = jsonObject.optString("allottedColor")
                    // The whole event object is also kept as a JSON string, so fields not copied
                    // above still travel with the model.
                    val mData = jsonObject.toString()
                    events.add(
                        EventModel(id,
                        name,
                        startPrice,
                        highestPrice,
                        startedAt,
                        venueName,
                        isFull,
                        imageUrl,
                        allottedTickets,
                        allottedColor,
                        mData)
                    )
                }

                // The parsed list and the raw array have the same order, so index i in one matches
                // index i in the other.
                mView?.onGetDataSuccess(events, data)
            }
        }
    }

    override fun onGetVenueData() {
        mContext?.let {
            VenueRequest(it).setOnErrorListener {
                if(mView != null){
                    mView?.onGetVenueFailed(BaseRequest.getErrorMessageFrom(it))
                }
            }.execute {
                // The venue response is not parsed here; the view reads the fields it needs.
                mView?.onGetVenueSuccess(it as JSONObject)
            }
        }
    }

    override fun onGetMyTicket() {
        mContext?.let {
            MyTicketRequest(it).setOnErrorListener {
                if(mView != null){
                    mView?.onGetMyTicketFailed(BaseRequest.getErrorMessageFrom(it))
                }
            }.execute {
                // As with venues, the ticket response goes to the view unparsed.
                mView?.onGetMyTicketSuccess(it as JSONObject)
            }
        }
    }
}
