/*
 * Lists shop products, each bound by ShopViewHolder; refreshData swaps in a whole new list and
 * redraws all rows, and each bind resets the row's width from isFullWidth.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderShopTodayItemBinding
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.views.viewholders.ShopViewHolder

/**
 * Products of the shop; isFullWidth lets an item fill its grid cell instead of the fixed width of
 * a horizontal list.
 */
class ShopAdapter(private val isFullWidth: Boolean = false) : RecyclerView.Adapter<ShopViewHolder>() {

    private val products = ArrayList<ProductModel>()

    fun refreshData(list: ArrayList<ProductModel>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder(HolderShopTodayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        // Layout params are replaced on every bind, not at creation, so a recycled view always
        // gets this adapter's width: the cell's full width when isFullWidth, otherwise the
        // shop_item_width dimension in pixels; height wraps the content.
        holder.itemView.layoutParams = FrameLayout.LayoutParams(
            if (isFullWidth) FrameLayout.LayoutParams.MATCH_PARENT
            else holder.itemView.context.resources.getDimensionPixelSize(R.dimen.shop_item_width),
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size
}
