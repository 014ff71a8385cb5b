/*
 * Shows the cart rows stored in the local database, lets the user tick rows, and passes the ticked
 * rows to the summary screen. On every resume, refreshCart reads all rows, hands them to the
 * adapter and empties the selection. The adapter reports each tick through onSelected, which edits
 * selectedCart and redraws the checkout bar with the new total. carts and selectedCart are shared
 * by the adapter callbacks, refreshCart and the checkout click.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentShopCartBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.CartModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.formatUSD
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.ShopSummaryActivity
import com.aldavex.cambodia2023.views.adapters.ShopCartAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//ShopCartFragment.kt
class ShopCartFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentShopCartBinding>(),
    TicketInteractor.View {

    val carts = ArrayList<CartModel>()
    /**
     * Holds the ticked rows in tick order; checkout passes this list on and the total is summed
     * over it.
     */
    private val selectedCart = ArrayList<CartModel>()
    /**
     * The adapter can call refreshCart to reload the whole list, and calls onSelected once per
     * tick change.
     */
    val shopCartAdapter = ShopCartAdapter(
    refreshCart = { refreshCart() },
    onSelected = {isSelected, cartModel ->
    if (isSelected) {
    selectedCart.add(cartModel)
} else {
    // Removes only the first entry equal to cartModel, so a row ticked twice would leave one copy
    // behind.
    selectedCart.remove(cartModel)
}
    updateUiCheckOut()
}
)

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentShopCartBinding =
        FragmentShopCartBinding.inflate(inflater)

    override fun onResume() {
        super.onResume()
        // The cart is reloaded on every resume; refreshCart clears the selection with it.
        refreshCart()
    }

    override fun initView() {
        viewBinding?.let { binding ->
            binding.rvShopCart.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = shopCartAdapter
                addItemDecoration(
                    CustomItemDecoration(
                        context,
                        R.dimen.list_item
                    )
                )
            }

            with(binding.tvCheckOut) {
                setSafeOnClickListener {
                    // Passes the selection as it stands at the moment of the click.
                    ShopSummaryActivity.launch(it.context, selectedCart)
                }
            }
        }
    }

    private fun refreshCart() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // Returns without reloading if the fragment has no context, since the database
                // needs one.
                val context = context ?: return@withContext
                carts.clear()
                // getAll runs inside Dispatchers.Main, so the query runs on the UI thread.
                carts.addAll(AppDatabase(context).cartDao().getAll())
                viewBinding?.apply {
                    tvNoCart.apply {
                        // The empty-cart label is shown only when the query returned no rows.
                        if (carts.isEmpty()) show() else gone()
                    }
                }
                shopCartAdapter.addItems(carts)
                // The reloaded rows are bound unchecked, so earlier selections may point at rows
                // that are gone; clearing them keeps the checkout total from counting stale items,
                // and the checkout bar is hidden until the user selects again.
                selectedCart.clear()
                updateUiCheckOut()
            }
        }
    }

    private fun updateUiCheckOut() {
        viewBinding?.apply {
            llCartCheckOut.apply {
                if (selectedCart.isEmpty()) {
                    gone()
                } else {
                    show()
                    // For example, rows priced 2.5 with qty 2 and 10 with qty 1 give 15.0 before
                    // formatting.
                    val totalPrice = selectedCart.sumOf { it.price*it.qty }
                    tvCartTotalPrice.text = totalPrice.formatUSD()
                }
            }
        }
    }

}
