/*
 * Lists cart rows through ShopCartViewHolder, handing each holder the two optional callbacks given
 * to the adapter; addItems replaces the rows and redraws them all.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderShopCartItemBinding
import com.aldavex.cambodia2023.models.CartModel
import com.aldavex.cambodia2023.views.viewholders.ShopCartViewHolder

/**
 * Cart rows. Without onSelected the rows are read-only (no check box, no delete).
 */
class ShopCartAdapter(
    private val refreshCart: (() -> Unit)? = null,
    private val onSelected: ((Boolean, CartModel) -> Unit)? = null
) : RecyclerView.Adapter<ShopCartViewHolder>() {

    private val carts = ArrayList<CartModel>()

    /**
     * Replaces the shown rows, as the cart is reloaded whole.
     */
    fun addItems(list: ArrayList<CartModel>) {
        carts.clear()
        carts.addAll(list)
        // notifyDataSetChanged redraws every row, which suits a list replaced whole.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCartViewHolder {
        // The callbacks are passed at creation, not at bind, so each holder keeps the same ones
        // for its whole life while its data changes with onBindData.
        return ShopCartViewHolder(
            HolderShopCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            refreshCart,
            onSelected
        )
    }

    override fun onBindViewHolder(holder: ShopCartViewHolder, position: Int) {
        holder.onBindData(carts[position])
    }

    override fun getItemCount(): Int = carts.size
}
