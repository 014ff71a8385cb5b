/*
 * Three requests feed the sport screens. The sport list is parsed here into SportModel, with names
 * read for the "EN" and "KM" keys. A sport's upcoming events come through ScheduleRequest and are
 * parsed by toEventModel. A sport's detail is passed on as raw JSON. Localized text comes from
 * each item's "locales" array through getLocalize, and a missing array is replaced with an empty
 * one.
 */
package com.aldavex.cambodia2023.presenters

import android.content.Context
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.requests.ScheduleRequest
import com.aldavex.cambodia2023.utils.getLocalize
import org.json.JSONArray
import org.json.JSONObject

/**
 * The ticketed sports, the upcoming events of one sport, and one sport's detail page.
 */
class SportPresenter : BasePresentImpl<SportInteractor.View>(), SportInteractor.Presenter {

    override fun onGetSport() {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/sports"
        }.setOnErrorListener {
            mView?.onSportFail(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // A missing "data" gives an empty array, so the view gets an empty list rather than an
            // error.
            val data = (it as JSONObject).optJSONArray("data") ?: JSONArray()
            val sports = ArrayList<SportModel>()
            for (i in 0 until data.length()) {
                // Each element is expected to be an object; optJSONObject returns null for
                // anything else.
                val sport = data.optJSONObject(i)
                // An absent "locales" becomes an empty array, so getLocalize still gets an array.
                val locales = sport.optJSONArray("locales") ?: JSONArray()
                sports.add(
                    SportModel(
                        sport.optString("id"),
                        locales.getLocalize(context, "name", "EN"),
                        locales.getLocalize(context, "name", "KM"),
                        sport.optString("imageUrl")
                    )
                )
            }
            mView?.onSportSuccess(sports)
        }
    }

    /**
     * All upcoming events of the sport (limit 0: no page limit).
     */
    override fun onGetSportById(id: String) {
        val context = mContext ?: return
        // Only "upcoming" and the sport id carry values; the other positions get empty strings and
        // zeros.
        ScheduleRequest(context, "upcoming", "", id, "", 0, 0).setOnErrorListener {
            mView?.onGetSportByIdFail(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            val data = (it as JSONObject).optJSONArray("data") ?: JSONArray()
            val events = ArrayList<EventModel>()
            for (i in 0 until data.length()) {
                // Events keep the response order, and each one goes through toEventModel.
                events.add(toEventModel(context, data.optJSONObject(i)))
            }
            mView?.onGetSportByIdSuccess(events)
        }
    }

    override fun onGetSportDetail(id: String) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://event-api.example/v1/sports/$id"
        }.setOnErrorListener {
            mView?.onGetSportDetailFail(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onGetSportDetailSuccess(it as JSONObject)
        }
    }

    /**
     * The same fields as the upcoming list of TicketPresenter, with the raw event kept as dataJson.
     */
    private fun toEventModel(context: Context, event: JSONObject): EventModel {
        // No language key is passed to getLocalize here, unlike in the sport list.
        val locales = event.optJSONArray("locales") ?: JSONArray()
        return EventModel(
            event.optString("id"),
            locales.getLocalize(context, "name"),
            event.optDouble("startPrice"),
            event.optDouble("highestPrice"),
            event.optString("startedAt"),
            event.optJSONObject("venue")?.optJSONArray("locales")?.getLocalize(context, "name") ?: "",
            event.optBoolean("isFull"),
            event.optString("imageUrl"),
            locales.getLocalize(context, "allottedTickets"),
            event.optString("allottedColor"),
            event.toString()
        )
    }
}
