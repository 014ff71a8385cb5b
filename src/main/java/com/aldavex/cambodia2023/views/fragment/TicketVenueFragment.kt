/*
 * Loads venue data through the presenter when the view is initialised. When the presenter calls
 * back with a JSON response, each entry of its "data" array becomes a VenueModel, and the list is
 * shown in the rvVenue RecyclerView. The fragment only starts the request, so the list appears
 * only after onGetVenueSuccess runs.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentTicketVenueBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.VenueModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.views.adapters.TicketVenueAdapter

import org.json.JSONArray
import org.json.JSONObject

class TicketVenueFragment :
    BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentTicketVenueBinding>(),
    TicketInteractor.View {

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()
    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentTicketVenueBinding =
        FragmentTicketVenueBinding.inflate(inflater)

    override fun initView() {
        // Starts the request; the list is filled in later, inside onGetVenueSuccess.
        mPresenter.onGetVenueData()
    }

    override fun onGetVenueSuccess(jsonObject: JSONObject) {
        // A missing or non-array "data" field gives an empty list rather than failing, so the
        // RecyclerView is still set up, with no rows.
        val venues: JSONArray = jsonObject.optJSONArray("data") ?: JSONArray()
        val venueList = ArrayList<VenueModel>()
        for (index in 0 until venues.length()) {
            val id = venues.optJSONObject(index).optString("id")
            // A missing "locales" array is replaced by an empty one before it is handed to
            // getLocalize with the key "name".
            val localesArray: JSONArray =
                venues.optJSONObject(index).optJSONArray("locales") ?: JSONArray()
            val name = getLocalize(localesArray, mContext, "name")
            val imageUrl = venues.optJSONObject(index).optString("imageUrl")
            venueList.add(VenueModel(id, name, imageUrl))
        }
        // Nothing is displayed when viewBinding is null.
        viewBinding?.rvVenue?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = TicketVenueAdapter(venueList)
            recyclerView.addItemDecoration(
                CustomItemDecoration(mContext, R.dimen.list_item)
            )
        }
    }
}
