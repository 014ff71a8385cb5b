/*
 * Sets up a screen with a vertical gallery list and a pull-to-refresh control, and implements the
 * schedule view contract through a SchedulePresenter. The list starts with an adapter over an
 * empty JSONArray. Both schedule callbacks are empty, so this class never passes data to the list.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchGalleryBinding
import com.aldavex.cambodia2023.interactors.ScheduleInteractor
import com.aldavex.cambodia2023.presenters.SchedulePresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.views.adapters.MatchGalleryAdapter
import org.json.JSONArray
import org.json.JSONObject

class MatchGalleryFragment :
    BaseFragment<ScheduleInteractor.View, ScheduleInteractor.Presenter, FragmentMatchGalleryBinding>(),
    ScheduleInteractor.View {

    override var mPresenter: ScheduleInteractor.Presenter = SchedulePresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchGalleryBinding {
        return FragmentMatchGalleryBinding.inflate(inflater)
    }
    override fun initView() {
        // The ?. calls skip list setup entirely when viewBinding is null.
        viewBinding?.rvGallery?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = MatchGalleryAdapter(JSONArray())
            // Row spacing comes from the R.dimen.list_item dimension.
            addItemDecoration(
                CustomItemDecoration(
                    requireContext(),
                    R.dimen.list_item
                )
            )
        }

        viewBinding?.swipeGallery?.run {
            // A refresh only hides the spinner straight away; nothing is reloaded here.
            setOnRefreshListener {
                isRefreshing = false
            }
        }
    }

    /**
     * Schedule results are ignored in both the success and the failure case.
     */
    override fun onGetScheduleSuccess(data: JSONObject) { }

    override fun onGetScheduleFailed(errorMessage: String) { }

}
