/*
 * Hosts three tabs (for you, cart, orders) in a pager with custom icon-and-title tab views.
 * setUpTab builds the TabModel list, passes it to MainPagerAdapter, configures vpShop, links
 * tabShop to it and then replaces each tab's view. The for-you page is kept in a field so that
 * setData can forward a refresh to it.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentShopBinding
import com.aldavex.cambodia2023.databinding.ViewTabItemBinding
import com.aldavex.cambodia2023.interactors.ProductInteractor
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.models.TabModel
import com.aldavex.cambodia2023.presenters.ProductPresenter
import com.aldavex.cambodia2023.views.adapters.MainPagerAdapter

class ShopFragment : BaseFragment<ProductInteractor.View, ProductInteractor.Presenter, FragmentShopBinding>(),
    ProductInteractor.View {
    override var mPresenter: ProductInteractor.Presenter = ProductPresenter()
    /**
     * The same instance goes into the pager, so setData reaches the page that is actually shown.
     */
    private val shopForYouFragment = ShopForYouFragment()

    override fun initView() {
        setUpTab()
    }

    override fun onGetProductSuccess(products: ArrayList<ProductModel>) {
        super.onGetProductSuccess(products)
    }

    override fun onGetProductFailed(message: String) {
        super.onGetProductFailed(message)
    }

    private fun setUpTab() {
        val mainPagerAdapter = MainPagerAdapter(childFragmentManager)
        val tabs = ArrayList<TabModel>().apply {
            add(
                TabModel(
                    title = getString(R.string.for_you).uppercase(),
                    icon = R.drawable.ic_for_you,
                    fragment = shopForYouFragment
                )
            )
            add(
                TabModel(
                    title = getString(R.string.my_cart).uppercase(),
                    icon = R.drawable.ic_cart,
                    fragment = ShopCartFragment()
                )
            )
            add(
                TabModel(
                    title = getString(R.string.my_orders).uppercase(),
                    icon = R.drawable.ic_shop,
                    fragment = ShopMyOrderFragment()
                )
            )
        }
        mainPagerAdapter.addFragments(tabs)

        viewBinding?.vpShop?.run {
            setPagerEnable(false)
            adapter = mainPagerAdapter
            // With three pages, a limit of 3 keeps every page alive instead of recreating it when
            // the user switches tabs.
            offscreenPageLimit = 3
            setCurrentItem(0, false)
        }

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after it; before this call getTabAt has no tabs to return.
        viewBinding?.tabShop?.run { setupWithViewPager(viewBinding?.vpShop) }
        for (index in tabs.indices) {
            val tabItem: ViewTabItemBinding = ViewTabItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
            // The non-null assertion holds because every TabModel built above sets an icon.
            tabItem.ivTab.setImageResource(tabs[index].icon!!)
            tabItem.tvTab.text = tabs[index].title
            viewBinding?.tabShop?.getTabAt(index)?.customView = tabItem.root
            // Passing null clears the tooltip TabLayout would otherwise show with the tab title on
            // long press; the assertion relies on the tab existing after setupWithViewPager.
            TooltipCompat.setTooltipText(viewBinding?.tabShop?.getTabAt(index)?.view!!, null)
        }
    }

    /**
     * Has no effect when the for-you fragment is not attached, because its setData returns early
     * without a context.
     */
    fun setData(){
        shopForYouFragment.setData()
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentShopBinding {
        return FragmentShopBinding.inflate(inflater)
    }
}
