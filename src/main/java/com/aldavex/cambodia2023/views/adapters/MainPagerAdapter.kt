package com.aldavex.cambodia2023.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldavex.cambodia2023.models.TabModel

/**
 * Pages of a tab strip: each TabModel gives one page, its fragment and its title.
 */
class MainPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pages are kept in the order they were added.
     */
    private val tabs = ArrayList<TabModel>()

    /**
     * Appends rather than replaces, so a second call adds its tabs after the ones already shown.
     */
    fun addFragments(list: List<TabModel>) {
        tabs.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = tabs[position].fragment

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
