/*
 * Shows a tab bar with two pages in a pager: a sports list and a venues page. initView calls
 * setUpTab, which builds a TabModel for each page and passes their fragments to MainPagerAdapter.
 * It then links the tab layout to the pager and replaces each generated tab with an icon-and-title
 * view. setUpData forwards a refresh to the sports list page.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentSportBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter

class SportFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentSportBinding>(),
    TicketInteractor.View {
    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    override fun initView() {
        setUpTab()
    }

    /**
     * Kept in a field rather than built inside setUpTab so that setUpData reaches the same
     * instance the pager shows.
     */
    private val sportListFragment = SportListFragment()
    private fun setUpTab() {
        val fragmentPagerAdapter = MainPagerAdapter(childFragmentManager)
        val fragments = mutableListOf<TabModel>()
        fragments.add(
            TabModel(
                title = getString(R.string.sports).uppercase(),
                icon = R.drawable.ic_sport_selector,
                fragment = sportListFragment
            )
        )
        fragments.add(
            TabModel(
                title = getString(R.string.venues).uppercase(),
                icon = R.drawable.ic_venue_selector,
                fragment = TicketVenueFragment()
            )
        )
        fragmentPagerAdapter.addFragments(fragments)
        viewBinding?.vpSport?.run {
            setPagerEnable(false)
            adapter = fragmentPagerAdapter
            // With the limit equal to the page count (2 here), neither page is dropped while the
            // other is on screen.
            offscreenPageLimit = fragments.size
            setCurrentItem(0, false)
        }
        viewBinding?.tabSport?.run {
            // setupWithViewPager creates the tabs from the adapter, so this call must come before
            // the loop below, which looks tabs up with getTabAt.
            setupWithViewPager(viewBinding?.vpSport)
        }
        (0 until fragments.size).forEach { i ->
            val itemBinding = ViewTabItemBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            // The `!!` assertion holds because both TabModel entries above set an icon.
            itemBinding.ivTab.setImageResource(fragments[i].icon!!)
            itemBinding.tvTab.text = fragments[i].title
            viewBinding?.tabSport?.getTabAt(i)?.customView = itemBinding.root
            // Setting a null tooltip keeps the tab from showing its own tooltip on long press.
            TooltipCompat.setTooltipText(viewBinding?.tabSport?.getTabAt(i)?.view!!, null)
        }
    }

    /**
     * Reloads the sports page from the database. If that page has no context yet, nothing happens,
     * because SportListFragment.setUpData checks context first.
     */
    fun setUpData(){
        sportListFragment.setUpData()
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentSportBinding {
        return FragmentSportBinding.inflate(inflater)
    }

}
