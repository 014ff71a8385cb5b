/*
 * Shows a horizontal strip of upcoming events and a four-column sports grid, both read from the
 * local database. initView wires the view-all link to UpComingActivity and then loads data through
 * setUpData, which TicketFragment can call again to reload. Each run reads events first and
 * switches between the list and the empty message. It then reads sports and fills the grid. Both
 * decorations are created lazily once per fragment and removed before being re-added, so reloading
 * does not stack them.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentTicketSportBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.UpComingActivity
import com.aldavex.cambodia2023.views.adapters.TicketSportAdapter
import com.aldavex.cambodia2023.views.adapters.UpComingItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketSportFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentTicketSportBinding>(),
    TicketInteractor.View {

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    override fun initView() {
        viewBinding?.tvViewAll?.setSafeOnClickListener { UpComingActivity.launch(it.context) }
        setUpData()
    }

    /**
     * requireContext throws if the fragment is detached, so first access must happen while
     * attached; setUpData only reaches it after checking context.
     */
    private val itemDecoration: CustomItemDecoration by lazy {
        CustomItemDecoration(requireContext(), R.dimen.list_item, true)
    }

    private val itemCategoryDecoration: CustomGridItemDecorator by lazy {
        // The 4 here matches the GridLayoutManager span count set in setUpData; change both
        // together.
        CustomGridItemDecorator(requireContext(), 4, R.dimen.list_item, true)
    }

    fun setUpData() {
        // Returns without doing anything when called before attach or after detach.
        val context = context ?: return
        // Launched on lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val listEvent = AppDatabase.invoke(context).eventDao().getAll().toCollection(ArrayList())
            // If the view is already gone, the run stops here and neither the event list nor the
            // sports grid is touched.
            val binding = viewBinding ?: return@launch
            binding.apply {
                if (listEvent.isEmpty()) {
                    tvViewAll.gone()
                    tvNoEvent.show()
                } else {
                    tvViewAll.show()
                    tvNoEvent.gone()
                    rvUpcoming.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        adapter = UpComingItemAdapter(listEvent)
                        // Removing first means a repeated setUpData does not register the same
                        // decoration twice, which would apply its offsets twice.
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)
                    }
                }
            }
            // Sports are loaded whether or not any events exist; only the upcoming section reacts
            // to an empty list.
            val listSport = AppDatabase.invoke(context).sportDao().getAll().toCollection(ArrayList())
            binding.rvSport.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = TicketSportAdapter(listSport)
                removeItemDecoration(itemCategoryDecoration)
                addItemDecoration(itemCategoryDecoration)
            }
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentTicketSportBinding {
        return FragmentTicketSportBinding.inflate(inflater)
    }
}
