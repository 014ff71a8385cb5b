/*
 * Inflates the match schedule layout and implements the schedule view contract with its own
 * SchedulePresenter. However, initView and both schedule callbacks are empty, so the screen shows
 * only the inflated layout and binds no data.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchScheduleBinding
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import org.json.JSONObject

class MatchResultFragment :
    BaseFragment<ScheduleInteractor.View, ScheduleInteractor.Presenter, FragmentMatchScheduleBinding>(),
    ScheduleInteractor.View {

    /**
     * A new presenter is created for each fragment instance.
     */
    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchScheduleBinding {
        return FragmentMatchScheduleBinding.inflate(inflater)
    }

    override fun initView() {
    }

    override fun onGetScheduleSuccess(data: JSONObject) { }

    override fun onGetScheduleFailed(errorMessage: String) { }

}
