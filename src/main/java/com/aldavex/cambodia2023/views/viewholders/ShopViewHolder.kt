/*
 * Binds a product tile: Glide loads the model's image into the picture, falling back to the hat
 * drawable on error, and the model's name is shown with a fixed price label.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderShopTodayItemBinding
import com.aldavex.cambodia2023.models.ProductModel

class ShopViewHolder(private val binding: HolderShopTodayItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: ProductModel) {
        Glide.with(itemView.context)
            .load(model.imageUrl)
            .error(R.drawable.hat)
            .into(binding.ivShop)
        binding.tvShopTitle.text = model.name
        binding.tvShopPrice.text = "$10.00"
    }
}
