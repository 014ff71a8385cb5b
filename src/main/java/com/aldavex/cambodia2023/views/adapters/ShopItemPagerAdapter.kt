/*
 * Feeds a ViewPager2 one ShopItemImageFragment per image string, the page count following the list
 * given at construction.
 */
package com.aldavex.cambodia2023.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.aldavex.cambodia2023.views.fragment.ShopItemImageFragment

/**
 * One page per product image.
 */
class ShopItemPagerAdapter(activity: FragmentActivity, private val images: ArrayList<String>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = images.size

    /**
     * Positions run from 0 to images.size minus 1, as getItemCount sets.
     */
    override fun createFragment(position: Int): Fragment = ShopItemImageFragment(images[position])
}
