/*
 * Shows game result details with MatchEventSchedulesPresenterV2 and the
 * ActivityIGameResultV1Binding layout. initView sets up nothing. getGameDates is private, and its
 * only job is to ask the presenter for game dates.
 */
package com.aldavex.cambodia2023.views.activities

import android.view.LayoutInflater
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityIGameResultV1Binding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2

class IGameResultDetailsV1Activity :
    BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, ActivityIGameResultV1Binding>(), MatchEventScheduleInteractorV2.View {

    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityIGameResultV1Binding {
        return ActivityIGameResultV1Binding.inflate(inflater)
    }

    override fun initView() {
    }

    /**
     * Passes false straight to the presenter. What that flag means is decided in onGetGameDate.
     */
    private fun getGameDates() {
        mPresenter.onGetGameDate(false)
    }
}
