/*
 * Binds a cart row from a CartModel: id, name, quantity, USD price and image, plus an info line
 * whose color swatch, size text, separator and container show or hide by which of color and size
 * are non-empty. Whether onCartCheck is given sets the row's mode: without it the checkbox and
 * delete button are gone. With it, the checkbox starts unchecked on each bind and reports changes
 * with the bound item. Deleting removes the item from the app database, then calls onCartDelete.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderShopCartItemBinding
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.CartModel
import com.aldavex.cambodia2023.utils.formatUSD
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShopCartViewHolder(
    val binding: HolderShopCartItemBinding,
    private val onCartDelete: (() -> Unit)?,
    private val onCartCheck: ((Boolean, CartModel) -> Unit)?,
) :
    BaseViewHolder<CartModel>(binding.root) {
    override fun onBindData(data: CartModel) {
        binding.tvCartId.text = data.id
        binding.tvCartTitle.text = data.name
        binding.tvCartQty.text = "${data.qty} pcs"
        binding.tvCartPrice.text = data.price.formatUSD()
        // A non-empty color must be a string Color.parseColor accepts; SRC_IN tints the swatch
        // with it.
        if (data.color.isNotEmpty()) {
            binding.ivCartColor.setColorFilter(
                Color.parseColor(data.color),
                PorterDuff.Mode.SRC_IN
            )
            binding.ivCartColor.show()
        } else
            binding.ivCartColor.gone()
        if (data.size.isNotEmpty()) {
            binding.tvCartInfo.show()
            binding.tvCartInfo.text = data.size
        } else
            binding.tvCartInfo.gone()
        // The separator appears only when both size and color are shown, and the whole info row is
        // gone only when neither is.
        if (data.size.isNotEmpty() && data.color.isNotEmpty())
            binding.tvCartInfoSep.show()
        else
            binding.tvCartInfoSep.gone()

        if (data.size.isEmpty() && data.color.isEmpty())
            binding.llCartInfo.gone()
        else
            binding.llCartInfo.show()
        binding.ivCart.loadLogo(data.imageUrl)
        binding.ivCartDelete.setSafeOnClickListener {
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the delete and
            // the onCartDelete call run off the main thread, the callback only after the delete
            // returns.
            GlobalScope.launch {
                AppDatabase.invoke(context).cartDao().delete(data)
                onCartDelete?.invoke()
            }
        }
        //listener
        if (onCartCheck == null) {
            binding.cbCart.gone()
            binding.ivCartDelete.gone()
        } else {
            binding.cbCart.show()
            binding.ivCartDelete.show()
            // The box is unchecked before the new listener is attached, and the listener from an
            // earlier bind is removed first, so the reset does not report any item.
            binding.cbCart.setOnCheckedChangeListener(null)
            binding.cbCart.isChecked = false
            binding.cbCart.setOnCheckedChangeListener { _, isChecked ->
                onCartCheck.invoke(isChecked, data)
            }
        }
    }
}
