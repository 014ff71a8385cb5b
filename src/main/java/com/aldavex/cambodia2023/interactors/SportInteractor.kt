/*
 * Declares the sport contract: a list of sports, the events for one sport id, and one sport's
 * detail, each reported to View as models or JSON on success and as a message on failure.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.models.SportModel
import java.util.ArrayList
import org.json.JSONObject

interface SportInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetSport()
        /**
         * The default of an empty id binds every implementation, since Kotlin overrides cannot
         * declare their own default values.
         */
        fun onGetSportById(id:String = "")
        fun onGetSportDetail(id: String)
    }

    interface View : BaseView {
        /**
         * All View callbacks default to empty bodies, so implementers override just the ones they
         * use.
         */
        fun onSportSuccess(sports: ArrayList<SportModel>) {}
        fun onSportFail(errorMessage: String) {}
        fun onGetSportByIdFail(errorMessage: String) {}
        fun onGetSportByIdSuccess(eventModels: ArrayList<EventModel>) {}
        fun onGetSportDetailSuccess(jsonObject: JSONObject) {}
        fun onGetSportDetailFail(errorMessage: String) {}
    }
}
