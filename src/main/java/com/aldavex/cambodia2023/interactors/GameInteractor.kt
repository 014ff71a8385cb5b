/*
 * Contract between a screen and its presenter: given an id, the presenter loads a facility layout
 * as raw JSON and seat zones as parsed MainZoneModel objects.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.models.MainZoneModel

import java.util.ArrayList

import org.json.JSONObject

interface GameInteractor {
    interface View: BaseView {
        /**
         * Every callback has an empty default body, so a view overrides only the results it
         * handles and ignores the rest.
         */
        fun onLayoutsSuccess(facilityLayout: JSONObject) {}
        fun onLayoutsError(message: String) {}
        fun onSeatsSuccess(zoneModels: ArrayList<MainZoneModel>) {}
        fun onSeatsError(message: String) {}
    }
    interface Presenter: BasePresenter<View> {
        fun onGetLayouts(id: String)
        fun onGetSeats(id: String)
    }
}
