/*
 * Shows locally stored products in two lists: a horizontal row fed by shopTodayAdapter and a
 * two-column grid fed by shopAdapter. initView wires each RecyclerView to its layout manager,
 * adapter and spacing decoration, then calls setData. setData reads both product lists from
 * AppDatabase in a coroutine on the main dispatcher, toggles the empty-state label and hands each
 * list to its adapter. The presenter callbacks only pass through to the base class.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentShopForYouBinding
import com.aldavex.cambodia2023.interactors.ProductInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.presenters.ProductPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.ShopAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShopForYouFragment : BaseFragment<ProductInteractor.View, ProductInteractor.Presenter, FragmentShopForYouBinding>(),
    ProductInteractor.View {
    private val shopAdapter: ShopAdapter = ShopAdapter(true)
    private val shopTodayAdapter: ShopAdapter = ShopAdapter()

    /**
     * Lazy because requireContext throws before the fragment is attached; the single instance it
     * creates is reused on every initView call.
     */
    private val itemDecoration: CustomItemDecoration by lazy {
        CustomItemDecoration(
            requireContext(),
            R.dimen.list_item,
            true
        )
    }

    /**
     * The span count of 2 matches the GridLayoutManager set on rvShop in initView.
     */
    private val gridItemDecoration: CustomGridItemDecorator by lazy {
        CustomGridItemDecorator(
            context,
            2,
            R.dimen.list_item,
            true
        )
    }

    override var mPresenter: ProductInteractor.Presenter = ProductPresenter()

    override fun initView() {
        viewBinding?.rvShopToday?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = shopTodayAdapter
            // Removing before adding keeps exactly one copy of the decoration if initView runs
            // again on the same RecyclerView; adding it twice would apply the spacing twice.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        viewBinding?.rvShop?.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = shopAdapter
            removeItemDecoration(gridItemDecoration)
            addItemDecoration(gridItemDecoration)
        }
        setData()
    }

    override fun onGetProductSuccess(products: ArrayList<ProductModel>) {
        super.onGetProductSuccess(products)
    }

    override fun onGetProductFailed(message: String) {
        super.onGetProductFailed(message)
    }

    fun setData() {
        // Does nothing while the fragment has no context, so a call from the parent before this
        // fragment is attached loads nothing.
        context?.let { context ->
            GlobalScope.launch(Dispatchers.Main) {
                // The grid query passes 100 and the today row query passes 5 to getAll.
                val products = AppDatabase.invoke(context).productDao().getAll(100) as ArrayList<ProductModel>
                val todays = AppDatabase.invoke(context).productDao().getAll(5) as ArrayList<ProductModel>

                viewBinding?.llShop?.run {
                    // The empty state depends only on the grid list: with no products, llShop is
                    // hidden and tvShopNoData shown, even if the today list has items.
                    if (products.isEmpty()){
                        viewBinding?.tvShopNoData?.show()
                        gone()
                    }
                    else{
                        viewBinding?.tvShopNoData?.gone()
                        show()
                    }
                }

                // Both adapters are refreshed after the visibility change, on the main dispatcher
                // the coroutine was launched with.
                shopAdapter.refreshData(products)
                shopTodayAdapter.refreshData(todays)
            }
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentShopForYouBinding {
        return FragmentShopForYouBinding.inflate(inflater)
    }
}
