/*
 * Shows every sport stored in the local database as a vertical list. setUpData reads all rows
 * through AppDatabase's sportDao inside a coroutine on the main dispatcher. It then gives the
 * RecyclerView a new SportsAdapter and a spacing decoration. It runs once from initView and again
 * each time the parent SportFragment forwards a refresh.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentSportListBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.views.adapters.SportsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SportListFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentSportListBinding>(),
    TicketInteractor.View {


    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()
    /**
     * Lazy because requireContext throws until the fragment is attached, and this value is first
     * read inside setUpData after attachment.
     */
    private val itemDecoration: CustomItemDecoration by lazy {
        CustomItemDecoration(requireContext(), R.dimen.list_item)
    }
    private val itemCategoryDecoration: CustomGridItemDecorator by lazy {
        CustomGridItemDecorator(requireContext(), 4, R.dimen.list_item, true)
    }

    override fun initView() {
       setUpData()
    }

    fun setUpData(){
        // When the fragment has no context, the load is skipped.
        context?.let { context ->
            GlobalScope.launch(Dispatchers.Main) {
                val list =
                    ArrayList(AppDatabase(context).sportDao().getAll())
                // When the binding is null by the time the query returns, the list is read but not
                // shown.
                viewBinding?.rvSport?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = SportsAdapter(list)
                    // Removing the decoration first stops it from being added twice when setUpData
                    // runs more than once, which would double the spacing.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                }

            }
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentSportListBinding {
        return FragmentSportListBinding.inflate(inflater)
    }

}
