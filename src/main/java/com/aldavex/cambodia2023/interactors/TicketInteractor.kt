/*
 * Declares the ticket listing contract: filtered event data with limit and offset, the user's own
 * tickets and venue data, each with success and failure callbacks on View that do nothing by
 * default.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.models.EventModel
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

interface TicketInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetData(categoryId:String, sportId:String, venueId:String, limit: Int, offset : Int)
        fun onGetMyTicket()
        fun onGetVenueData()
    }

    interface View : BaseView {
        /**
         * Success delivers both an EventModel list and a JSONArray, so a view can use the models
         * and the raw array side by side.
         */
        fun onGetDataSuccess(upComingModels: ArrayList<EventModel>, jsonArray: JSONArray) {

        }

        fun onGetDataFailed(errorMessage: String) {

        }

        fun onGetVenueSuccess(jsonObject: JSONObject) {

        }

        fun onGetVenueFailed(errorMessage: String) {

        }

        fun onGetMyTicketSuccess(jsonObject: JSONObject) {}
        fun onGetMyTicketFailed(errorMessage: String) {}

    }

}
