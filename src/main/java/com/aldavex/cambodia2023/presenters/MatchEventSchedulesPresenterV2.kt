/*
 * Turns view requests for schedule, medal, sport, round, participant, venue and winner data into
 * IGamesRequest calls, and reports each outcome back to the attached view. Each method builds an
 * anonymous IGamesRequest subclass: operator() picks the API operation and onGetUrlParams adds the
 * query parameters. It then registers an error listener and calls execute. Both paths hide the
 * schedule loading indicator before passing the view either the result cast to JSONArray or a
 * message from BaseRequest.getErrorMessageFrom. mView and mContext come from BasePresentImpl and
 * are read with safe calls, so a null view drops callbacks and a null context ends the method
 * before any request.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.EApiOperation
import com.aldavex.cambodia2023.requests.IGamesRequest
import org.json.JSONArray

/**
 * Implements the schedule presenter contract with one request per method and keeps no state of its
 * own, so overlapping calls each run their own request and all share the one loading indicator.
 */
class MatchEventSchedulesPresenterV2 :
    BasePresentImpl<MatchEventScheduleInteractorV2.View>(),
    MatchEventScheduleInteractorV2.Presenter {

    /**
     * Shows the indicator before the context check, while several later methods check the context
     * first. isRefresh goes unchanged to the success callback only; the failure callback never
     * receives it.
     */
    override fun onGetGameDate(isRefresh: Boolean) {
        mView?.showScheduleLoading()
        // IGamesRequest needs a context to be built, so without one no request is made and no
        // success or failure callback runs.
        val context = mContext ?: return
        // Overrides only operator(), so just the base class URL parameters are sent.
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.GAME_DATE.code
            }
        }
        // The listener is set before execute so the request already has it when it runs; the error
        // object is turned into a display message by BaseRequest.getErrorMessageFrom.
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetGameDateFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            // The result must be a JSONArray; the as cast throws ClassCastException for any other
            // type.
            mView?.onGetGameDateSuccess(it as JSONArray, isRefresh)
        }
    }

    /**
     * A null or empty sportId or date is left out of the query, so a call with both null asks for
     * the medal summary with only the base parameters.
     */
    override fun onGetMedalSummary(sportId: String?, date: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.MEDAL.code
            }

            // super runs first so the base class parameters stay, and this override then adds to
            // them.
            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                if (!sportId.isNullOrEmpty()) {
                    requestParams?.put("spt", sportId)
                }

                // The date is sent as separate year, month and day parameters
                if (!date.isNullOrEmpty()) {
                    // For "2023-05-06" this sends y=2023, m=05 and d=06 as strings, keeping the
                    // leading zeros. "2023/05/06" splits into one piece and "2023-05" into two, so
                    // neither sends any date parameter.
                    val split = date.split("-")
                    if (split.size == 3) {
                        requestParams?.put("y", split[0])
                        requestParams?.put("m", split[1])
                        requestParams?.put("d", split[2])
                    }
                }
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetMedalSummaryFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetMedalSummarySuccess(it as JSONArray)
        }
    }

    /**
     * The operation depends only on whether venueId is null. With a venue it is "vspts", the same
     * operation onGetSportEventRoundByVenue uses; without one it is the SPORT code.
     */
    override fun onGetSports(venueId: String?, isRefresh: Boolean?) {
        mView?.showScheduleLoading()
        val context = mContext ?: return
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return if (venueId != null) {
                    "vspts"
                } else {
                    EApiOperation.SPORT.code
                }
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                // v is put whether or not venueId is null, so both operations receive the same
                // parameter call.
                requestParams?.put("v", venueId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetSportsFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            // A null isRefresh reaches the view as false.
            mView?.onGetSportsSuccess(it as JSONArray, isRefresh == true)
        }
    }

    /**
     * date is non-null here. A date with no "-" sends no date parameters, which leaves only the
     * base ones.
     */
    override fun onGetSportsByDate(date: String) {
        mView?.showScheduleLoading()
        val context = mContext ?: return
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.SPORT_BY_DATE.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                if (date.contains("-")) {
                    val split = date.split('-')
                    // Unlike the other date splits this accepts three or more parts.
                    // "2023-05-06-x" sends y=2023, m=05 and d=06 and ignores the fourth piece,
                    // while "2023-05" sends nothing.
                    if (split.size >= 3) {
                        requestParams?.put("y", split[0])
                        requestParams?.put("m", split[1])
                        requestParams?.put("d", split[2])
                    }
                }
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetSportsByDateFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetSportsByDateSuccess(it as JSONArray)
        }
    }

    /**
     * Checks the context before showing the indicator, so a null context leaves the view
     * untouched.
     */
    override fun onGetEvents(sportId: String?, roundId: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.EVENTS.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                // spt and rnd are put without the null or empty checks used in onGetMedalSummary.
                requestParams?.put("spt", sportId)
                requestParams?.put("rnd", roundId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetEventsFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetEventsSuccess(it as JSONArray)
        }
    }

    /**
     * Uses the same SPORT operation as onGetSports without a venue, but adds spt and reports
     * through the single-sport callbacks.
     */
    override fun onGetSport(id: String) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.SPORT.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("spt", id)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetSportFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetSportSuccess(it as JSONArray)
        }
    }

    /**
     * Sends sport, date, event and venue filters in one query; sportId, eventId and venueId are
     * put even when null.
     */
    override fun onGetRounds(sportId: String?, date: String?, eventId: String?, venueId: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.ROUND.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)

                requestParams?.put("spt", sportId)
                // A null date skips the split. An empty date splits into one element and so adds
                // no date parameters either.
                date?.let {
                    val split = it.split("-")
                    if (split.size == 3) {
                        requestParams?.put("y", split[0])
                        requestParams?.put("m", split[1])
                        requestParams?.put("d", split[2])
                    }
                }
                requestParams?.put("evt", eventId)
                // vsp is always sent as the integer 1, whatever arguments are given.
                requestParams?.put("vsp", 1)
                requestParams?.put("v", venueId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetRoundsFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetRoundsSuccess(it as JSONArray)
        }
    }

    /**
     * The round id is sent as rnd and also echoed to the success callback, so the view gets the
     * requested round back with its data.
     */
    override fun onGetRoundsResultVersus(round: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.ROUND_RESULT_VS.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("rnd", round)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetRoundsResultVersusFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetRoundsResultVersusSuccess(it as JSONArray, round)
        }
    }

    /**
     * Same shape as onGetRoundsResultVersus with a different operation and callbacks; round is not
     * echoed here.
     */
    override fun onGetParticipantsAthletes(round: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.PARTICIPANTS_ATHLELES_OF_ROUND.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("rnd", round)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetParticipantsAthletesFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetParticipantsAthletesSuccess(it as JSONArray)
        }
    }

    /**
     * Queries the FIELD_OF_ROUND operation filtered only by rnd.
     */
    override fun onGetFieldsOfRound(round: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.FIELD_OF_ROUND.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("rnd", round)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetFieldsOfRoundFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetFieldsOfRoundSuccess(it as JSONArray)
        }
    }

    /**
     * Takes no filters; only the base class parameters are sent.
     */
    override fun onGetParticipants() {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.PARTICIPANTS.code
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetParticipantsFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetParticipantsSuccess(it as JSONArray)
        }
    }

    /**
     * Like onGetRoundsResultVersus, the round goes both into rnd and to the success callback with
     * the JSONArray.
     */
    override fun onGetRoundResultRanking(round: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.RANKING_RESULT_OR_LIST.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("rnd", round)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetRoundResultRankingFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetRoundResultRankingSuccess(it as JSONArray, round)
        }
    }

    /**
     * Filters athletes by prt and evt; both are put even when null.
     */
    override fun onGetAthletesByEvent(partId: String?, eventId: String?) {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.ATHLELES.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("prt", partId)
                requestParams?.put("evt", eventId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetAthletesByEventFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetAthletesByEventSuccess(it as JSONArray)
        }
    }

    /**
     * Uses the literal operation "vens" instead of an EApiOperation code, and adds no parameters.
     */
    override fun onGetVenues() {
        val context = mContext ?: return

        mView?.showScheduleLoading()
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return "vens"
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetVenuesFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetVenuesSuccess(it as JSONArray)
        }
    }

    /**
     * Always uses the "vspts" operation, even when venueId is null, whereas onGetSports switches
     * to the SPORT code in that case. Results go to the venue-specific callbacks.
     */
    override fun onGetSportEventRoundByVenue(venueId: String?) {
        mView?.showScheduleLoading()
        // The indicator is already shown at this point, so a null context returns after
        // showLoading with no matching hide.
        val context = mContext ?: return
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return "vspts"
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("v", venueId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetSportEventRoundByVenueFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetSportEventRoundByVenueSuccess(it as JSONArray)
        }
    }

    /**
     * Sends only evt, put even when null, and reports through the event winner callbacks.
     */
    override fun onGetEventWinner(eventId: String?) {
        mView?.showScheduleLoading()
        val context = mContext ?: return
        val request = object : IGamesRequest(context) {
            override fun operator(): String {
                return EApiOperation.EVENT_WINNER.code
            }

            override fun onGetUrlParams(requestParams: RequestParams?) {
                super.onGetUrlParams(requestParams)
                requestParams?.put("evt", eventId)
            }
        }
        request.setOnErrorListener {
            mView?.hideScheduleLoading()

            val err = BaseRequest.getErrorMessageFrom(it)
            mView?.onGetEventWinnerFailed(err)
        }
        request.execute {
            mView?.hideScheduleLoading()
            mView?.onGetEventWinnerSuccess(it as JSONArray)
        }
    }
}
