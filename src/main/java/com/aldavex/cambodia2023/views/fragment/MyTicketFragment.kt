/*
 * Shows the signed-in user's tickets as a list of active tickets and a link to the expired ones.
 * Loading starts the first time the fragment becomes visible with an empty list. setData then asks
 * the presenter for tickets, and the presenter reports back through onGetMyTicketSuccess or
 * onGetMyTicketFailed. The success callback flattens the nested JSON response into MyTicketModel
 * objects and sorts them by status. Active tickets go into the adapter, and expired ones are
 * handed to ExpiredTicketActivity on demand. Both callbacks switch the same three views between
 * list, message and action-button states.
 */
package com.aldavex.cambodia2023.views.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMyTicketBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.models.RowSeat
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.ExpiredTicketActivity
import com.aldavex.cambodia2023.views.activities.MainActivity
import com.aldavex.cambodia2023.views.activities.UpComingActivity
import com.aldavex.cambodia2023.views.adapters.MyTicketAdapter
import org.json.JSONArray
import org.json.JSONObject

class MyTicketFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentMyTicketBinding>(),
    TicketInteractor.View {
    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()
    /**
     * One adapter instance lives as long as the fragment, and its itemCount decides whether
     * visibility triggers a reload.
     */
    private val myTicketAdapter = MyTicketAdapter()
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Loading happens only when the fragment turns visible and the adapter is still empty. A
        // populated list is never refetched from here. A response with no active tickets leaves
        // the adapter empty, so every later visibility change fetches again.
        if (menuVisible){
            if (myTicketAdapter.itemCount == 0 ){
                Log.e("MyTicketFragment", "setMenuVisibility setData: $menuVisible", )
                setData()
            }
        }
        Log.e("MyTicketFragment", "setMenuVisibility: $menuVisible", )
    }

    /**
     * Uses viewBinding safely, so nothing is set up if the binding is null.
     */
    override fun initView() {
        viewBinding?.rvActive?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myTicketAdapter
            addItemDecoration(CustomItemDecoration(context, R.dimen.list_item))
        }
    }

    fun setData() {
        // When logged in, the list container is shown and the fetch starts at once. When logged
        // out, no request is made and the fragment only offers a login button.
        if (isLogin()) {
            viewBinding?.apply {
                llTicket.show()
                tvMyTicketError.gone()
                btnMyTicket.gone()
                showLoading()
                mPresenter.onGetMyTicket()

                // A new refresh listener is set on every setData call and replaces the last one,
                // so at most one is active.
                swipeRefreshMyTicket.setOnRefreshListener {
                    // The swipe spinner is cleared right away, and the fragment's own showLoading
                    // indicator covers the request instead.
                    if (swipeRefreshMyTicket.isRefreshing) {
                        swipeRefreshMyTicket.isRefreshing = false
                    }
                    showLoading()
                    mPresenter.onGetMyTicket()
                }
            }
        } else {
            viewBinding?.apply {
                llTicket.gone()
                tvMyTicketError.text = tvMyTicketError.context.getString(R.string.log_in_to_view_your_ticket)
                tvMyTicketError.show()
                btnMyTicket.text = getString(R.string.log_in)
                btnMyTicket.show()
                // The click reaches goLogin only when the button sits inside MainActivity. In any
                // other host the tap does nothing.
                btnMyTicket.setSafeOnClickListener {
                    if (btnMyTicket.context is MainActivity) {
                        (btnMyTicket.context as MainActivity).goLogin()
                    }
                }
            }
        }

    }

    /**
     * On failure the list area is not hidden. Only the message and a button leading to the
     * upcoming schedule are shown, and the presenter's error text also appears in a popup.
     */
    override fun onGetMyTicketFailed(errorMessage: String) {
        hideLoading()
        viewBinding?.tvMyTicketError?.apply {
            text = context.getString(R.string.no_data_available)
            show()
        }
        viewBinding?.btnMyTicket?.apply {
            text = getString(R.string.view_schedule)
            show()
            setSafeOnClickListener {
                UpComingActivity.launch(context)
            }
        }
        showPopUp(errorMessage)
    }

    override fun onGetMyTicketSuccess(jsonObject: JSONObject) {
        // If the fragment has no context when the response arrives, the whole body is skipped,
        // including hideLoading.
        context?.let { ctx ->
            val data = jsonObject.optJSONArray("data") ?: JSONArray()
            val myTicketModels: ArrayList<MyTicketModel> = arrayListOf()
            for (i in 0 until data.length()) {
                val summaryTickets = data.optJSONObject(i).optJSONArray("summaryTickets") ?: JSONArray()
                // Only the first summary ticket is read, and likewise only the first venue,
                // facility and zone below it, so one transaction maps to exactly one zone.
                val summaryTicketObj = summaryTickets.optJSONObject(0) ?: JSONObject()
                val scheduleLocales = summaryTicketObj.optJSONArray("locales") ?: JSONArray()
                val venues = summaryTicketObj.optJSONArray("venues") ?: JSONArray()
                val venuesObj = venues.optJSONObject(0) ?: JSONObject()
                val venueLocales = venuesObj.optJSONArray("locales") ?: JSONArray()
                val facilities = venuesObj.optJSONArray("facilities") ?: JSONArray()
                val facilitiesObj = facilities.optJSONObject(0) ?: JSONObject()
                val facilityLocales = facilitiesObj.optJSONArray("locales") ?: JSONArray()
                val zones = facilitiesObj.optJSONArray("zones") ?: JSONArray()
                val zonesObj = zones.optJSONObject(0) ?: JSONObject()
                val rows = zonesObj.optJSONArray("rows") ?: JSONArray()
                // totalSeats counts seat entries across every row of that first zone.
                var totalSeats = 0
                val list: ArrayList<RowSeat> = arrayListOf()
                for (row in 0 until rows.length()) {
                    val rowObj = rows.optJSONObject(row) ?: JSONObject()
                    val seats = rowObj.optJSONArray("seats") ?: JSONArray()
                    // Join the seat names of this row with " - "
                    var seatNumber = ""
                    // Seat names are joined with separators only between them. Seats "A1", "A2",
                    // "A3" become "A1 - A2 - A3", an empty row gives "", and totalSeats grows by 3
                    // for that row.
                    for (seatIndex in 0 until seats.length()) {
                        seatNumber += if (seatIndex == 0) {
                            seats.optJSONObject(seatIndex).optString("name")
                        } else {
                            " - " + seats.optJSONObject(seatIndex).optString("name")
                        }
                    }
                    totalSeats += seats.length()
                    list.add(
                        RowSeat(
                            rowObj.optString("name"),
                            seatNumber
                        )
                    )
                }

                // The RowSeat list is stored as a Gson JSON string inside the model. English and
                // Khmer names are pulled separately from each locales array through getLocalize.
                myTicketModels.add(
                    MyTicketModel(
                        data.optJSONObject(i).optString("tranId"),
                        getLocalize(scheduleLocales, ctx, "name", "en"),
                        getLocalize(scheduleLocales, ctx, "name", "km"),
                        summaryTicketObj.optString("imageUrl"),
                        zonesObj.optString("name"),
                        Gson().toJson(list),
                        summaryTicketObj.optString("startedAt"),
                        getLocalize(venueLocales, ctx, "name", "en"),
                        getLocalize(venueLocales, ctx, "name", "km"),
                        getLocalize(facilityLocales, ctx, "name", "en"),
                        getLocalize(facilityLocales, ctx, "name", "km"),
                        totalSeats,
                        data.optJSONObject(i).optString("ticketStatus"),
                        data.optJSONObject(i).optString("orderQrCodeUrl")
                    )
                )

            }

            // A status goes to at most one list. Any status named in neither list is dropped and
            // appears nowhere.
            val activeTicket: ArrayList<MyTicketModel> = arrayListOf()
            val expiredTicket: ArrayList<MyTicketModel> = arrayListOf()
            for (myModel in myTicketModels) {
                if (myModel.status == "ACTIVE" || myModel.status == "PENDING") {
                    activeTicket.add(myModel)
                }
            }
            for (myModel in myTicketModels) {
                if (myModel.status == "EXPIRED" || myModel.status == "USED" || myModel.status == "VOID" || myModel.status == "PRINTED" || myModel.status == "UNPAID" || myModel.status == "REDEEMED") {
                    expiredTicket.add(myModel)
                }
            }
            Log.i("TAG", "onGetMyTicketSuccess: activeTickets ${activeTicket.size}")
            Log.i("TAG", "onGetMyTicketSuccess: expiredTickets ${expiredTicket.size}")
            // With no active tickets the list is hidden and a button to the schedule is offered,
            // so expired tickets alone still leave this empty state.
            if (activeTicket.isEmpty()){
                viewBinding?.let { v->
                    v.rvActive.gone()
                    v.tvMyTicketError.text = ctx.getString(R.string.no_data_available)
                    v.tvMyTicketError.show()
                    v.btnMyTicket.apply {
                        text = getString(R.string.view_schedule)
                        show()

                        setSafeOnClickListener {
                            UpComingActivity.launch(ctx)
                        }
                    }
                }
            }
            else{
                viewBinding?.let { v->
                    v.rvActive.show()
                    v.tvMyTicketError.gone()
                    v.btnMyTicket.gone()
                    // Only the active tickets are handed to the adapter. This makes itemCount
                    // non-zero and stops later visibility-driven reloads.
                    myTicketAdapter.addItems(activeTicket)
                }
            }

            // The expired link appears only when at least one ticket has an expired-type status.
            // Its click passes the list built by this response.
            viewBinding?.tvExpired?.apply {
                if (expiredTicket.isEmpty()) {
                    gone()
                }
                else{
                    show()
                    setSafeOnClickListener {
                        ExpiredTicketActivity.launch(it.context, expiredTicket)
                    }
                }

            }


            // Loading is hidden only after every view has been updated. It is reached only when a
            // context was available.
            hideLoading()
        }

    }
    /**
     * BaseFragment calls this to create the binding that viewBinding later returns.
     */
    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMyTicketBinding {
        return FragmentMyTicketBinding.inflate(inflater)
    }
}
