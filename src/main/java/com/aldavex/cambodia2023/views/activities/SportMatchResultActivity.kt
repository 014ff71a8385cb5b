/*
 * Specializes the match screen for results. The events response fills the event chooser, picks the
 * first event when none is selected yet, and then asks for rounds. When rounds arrive, they are
 * shown and stored on the view model; results are requested only if at least one round exists.
 * Choosing an event also calls getEventWinner.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent

import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGamesEvent
import com.aldavex.cambodia2023.models.igames.IGamesSport

import org.json.JSONArray

class SportMatchResultActivity : SportMatchActivity() {

    companion object {

        /** Extra for event */
        private const val EXTRA_EVENT = "event"

        /** Function to call this activity from another */
        fun launch(context: Context,
                   sport: IGamesSport,
                   date: String? = null,
                   eventId: String? = null,
                   venueId: String? = null) {
            // Every extra uses a plain string key. Ids left at their null default are still
            // stored, as null extras.
            val intent = Intent(context, SportMatchResultActivity::class.java)
            intent.putExtra("sport", sport)
            intent.putExtra("date", date)
            intent.putExtra("eventId", eventId)
            intent.putExtra("venueId", venueId)
            context.startActivity(intent)
        }
    }

    override fun onGetEventsFailed(errorMessage: String) {
        super.onGetEventsFailed(errorMessage)
    }

    override fun onGetEventsSuccess(data: JSONArray) {
        val list = IGamesEvent.fromJsonArray(data)
        // The chooser is cleared before it is refilled, so a repeated response does not duplicate
        // entries. A null id or name becomes an empty string.
        chooseEvents.clear()
        list.map { events ->
            chooseEvents.add(ChooserModel(events.id ?: "", events.name ?: ""))
        }
        // A selection made earlier survives a refresh. For example, events [A, B] with nothing
        // selected auto-select A, but a later response keeps the chosen event.
        if (selectEvent == null && chooseEvents.isNotEmpty()) {
            selectEvent = chooseEvents.first()
            getEventWinner()
        }
        setFilter()
        getRounds()
    }

    override fun onChooseEvent() {
        super.onChooseEvent()
        getEventWinner()
    }

    override fun setDataOnRoundSuccess(list: List<IGameRound>) {
        val updatedData = ArrayList(list)
        matchScheduleAdapterV1.setData(updatedData)
        // roundRequestList is replaced rather than appended to, so it holds exactly the rounds
        // given to the adapter.
        viewModel.roundRequestList.clear()
        for (round in updatedData) {
            viewModel.roundRequestList.add(round)
        }
        // Zero rounds means there are no results to fetch, so loading stops here.
        if (viewModel.roundRequestList.isEmpty()) {
            hideLoading()
        } else {
            getResults()
        }
    }

    private fun getEventWinner() {
    }
}
