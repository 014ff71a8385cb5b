/*
 * Builds a three-tab ticket screen (sports, venues, my tickets) on a pager and gives each tab a
 * custom view with an icon and an upper-cased title. initView runs setUpTab once the view exists.
 * The sports and my-tickets child fragments are held in fields, so setUpData and refreshMyTicket
 * can forward to the same instances the pager shows. The venues fragment is created inline and
 * cannot be reached afterwards. getInstance hands out one shared fragment.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentTicketBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter

class TicketFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentTicketBinding>(),
    TicketInteractor.View {

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()
    /**
     * Kept as a field so refreshMyTicket reaches the instance that is actually attached to the
     * pager.
     */
    private val myTicketFragment = MyTicketFragment()
    private val ticketSportFragment = TicketSportFragment()

    override fun initView() {
        setUpTab()
    }

    private fun setUpTab() {
        val adapter = MainPagerAdapter(childFragmentManager)
        val tabList = mutableListOf<TabModel>()
        tabList.add(TabModel(getString(R.string.sports).uppercase(), R.drawable.ic_sport_selector, ticketSportFragment))
        tabList.add(TabModel(getString(R.string.venues).uppercase(), R.drawable.ic_venue_selector, TicketVenueFragment()))
        tabList.add(TabModel(getString(R.string.my_tickets).uppercase(), R.drawable.ic_my_ticket_selector, myTicketFragment))
        adapter.addFragments(tabList)
        viewBinding?.vpTicket?.apply {
            setPagerEnable(false)
            this.adapter = adapter
            // With three pages, a limit of 3 keeps every tab's fragment alive once created, so
            // switching tabs does not rebuild them.
            offscreenPageLimit = 3
            this.setCurrentItem(0, false)
        }
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // attached after this call; tab i lines up with tabList[i].
        viewBinding?.tabTicket?.setupWithViewPager(viewBinding?.vpTicket)

        for (i in tabList.indices) {
            val viewBind = ViewTabItemBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            // icon is nullable on TabModel; a tab added without one would throw here.
            viewBind.ivTab.setImageResource(tabList[i].icon!!)
            viewBind.tvTab.text = tabList[i].title

            viewBinding?.tabTicket?.getTabAt(i)?.customView = viewBind.root
            // Passing null clears the tooltip that would otherwise pop up on long-press of the
            // tab.
            TooltipCompat.setTooltipText(viewBinding?.tabTicket?.getTabAt(i)?.view!!, null)
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentTicketBinding {
        return FragmentTicketBinding.inflate(inflater)
    }

    fun setUpData() {
        ticketSportFragment.setUpData()
    }

    fun refreshMyTicket() {
        myTicketFragment.setData()
    }

    companion object {
        private var instance: TicketFragment? = null

        /**
         * Creates the fragment on first call and returns that same object on every later call.
         */
        fun getInstance(): TicketFragment {
            if (instance == null) {
                instance = TicketFragment()
            }
            return instance!!
        }
    }
}
