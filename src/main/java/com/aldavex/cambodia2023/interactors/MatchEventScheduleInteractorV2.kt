/*
 * Contract for a sports schedule browser. Its presenter fetches sports, game dates, venues,
 * rounds, events, participants, results, winners and medal tables, and the view gets each one as a
 * raw JSONArray. Every success callback pairs with a failed callback that takes an error message,
 * and all view methods default to empty bodies. Most presenter parameters are nullable and default
 * to null.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

import org.json.JSONArray

interface MatchEventScheduleInteractorV2 {
    interface View: BaseView {
        /**
         * isRefresh is non-null here, while onGetSports takes a nullable flag that defaults to
         * null, so an implementation must choose a Boolean when the caller omits it.
         */
        fun onGetSportsSuccess(data: JSONArray, isRefresh: Boolean) {}
        fun onGetSportsFailed(errorMessage: String) {}
        /**
         * There are two pairs of loading hooks, one for a match tab and one for the schedule.
         */
        fun onMatchTabLoading() {}
        fun onMatchTabHideLoading() {}
        fun showScheduleLoading() {}
        fun hideScheduleLoading() {}
        fun onGetRoundsSuccess(data: JSONArray) {}
        fun onGetEventsSuccess(data: JSONArray) {}
        fun onGetEventsFailed(errorMessage: String) {}
        fun onGetMedalSummarySuccess(data: JSONArray) {}
        fun onGetMedalSummaryFailed(errorMessage: String) {}
        fun onGetGameDateSuccess(data: JSONArray, isRefresh: Boolean) {}
        fun onGetGameDateFailed(errorMessage: String) {}
        fun onGetVenuesSuccess(data: JSONArray) {}
        fun onGetVenuesFailed(errorMessage: String) {}
        fun onGetRoundsFailed(errorMessage: String) {}
        fun onGetFieldsOfRoundSuccess(data: JSONArray) {}
        fun onGetFieldsOfRoundFailed(errorMessage: String) {}
        fun onGetAthletesByEventSuccess(data: JSONArray) {}
        fun onGetAthletesByEventFailed(errorMessage: String) {}
        fun onGetSportSuccess(data: JSONArray) {}
        fun onGetSportFailed(errorMessage: String) {}
        fun onGetParticipantsSuccess(data: JSONArray) {}
        fun onGetParticipantsFailed(errorMessage: String) {}
        /**
         * round defaults to null, so a result can be delivered without naming its round.
         */
        fun onGetRoundsResultVersusSuccess(
            data: JSONArray,
            round: String? = null
        ) {}
        fun onGetRoundsResultVersusFailed(errorMessage: String) {}
        fun onGetRoundResultRankingSuccess(data: JSONArray, round: String? = null) {}
        fun onGetRoundResultRankingFailed(errorMessage: String) {}
        fun onGetSportsByDateSuccess(data: JSONArray) {}
        fun onGetSportsByDateFailed(errorMessage: String) {}
        fun onGetParticipantsAthletesSuccess(data: JSONArray) {}
        fun onGetParticipantsAthletesFailed(errorMessage: String) {}
        fun onGetSportEventRoundByVenueSuccess(data: JSONArray) {}
        fun onGetSportEventRoundByVenueFailed(errorMessage: String) {}
        fun onGetEventWinnerSuccess(data: JSONArray) {}
        fun onGetEventWinnerFailed(errorMessage: String) {}
        /**
         * A filter hook rather than a data result: it takes an optional date and has no failed
         * counterpart.
         */
        fun onClickFilter(date: String? = null) {}

    }

    interface Presenter: BasePresenter<View> {
        /**
         * Implementing classes inherit these defaults and Kotlin forbids redeclaring them, so
         * onGetSports() passes null for both arguments.
         */
        fun onGetSports(venueId: String? = null, isRefresh: Boolean? = null)
        fun onGetRounds(
            sportId: String? = null,
            date: String? = null,
            eventId: String? = null,
            venueId: String? = null
        )
        /**
         * roundId has no default, so callers must pass it even when it is null. Because it follows
         * a defaulted sportId, omitting sportId needs a named argument, as in onGetEvents(roundId
         * = id).
         */
        fun onGetEvents(sportId: String? = null, roundId: String?)
        fun onGetMedalSummary(sportId: String? = null, date: String? = null)
        /**
         * Unlike onGetSports, this refresh flag is required and non-null.
         */
        fun onGetGameDate(isRefresh: Boolean)
        fun onGetVenues()
        fun onGetSport(id: String)
        fun onGetRoundsResultVersus(round: String? = null)
        fun onGetParticipants()
        fun onGetRoundResultRanking(round: String? = null)
        fun onGetFieldsOfRound(round: String? = null)
        fun onGetParticipantsAthletes(round: String? = null)
        fun onGetAthletesByEvent(partId: String? = null, eventId: String? = null)
        fun onGetSportEventRoundByVenue(venueId: String? = null)
        fun onGetEventWinner(eventId: String? = null)
        /**
         * Along with onGetSport and onGetGameDate, this is one of the few presenter methods whose
         * argument is required and non-null.
         */
        fun onGetSportsByDate(date: String)
    }
}
