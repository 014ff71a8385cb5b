/*
 * Shows one shop product, loaded by id, and lets the user pick a size, a color and a quantity
 * before saving it to the local cart database. initView wires the buttons and the quantity view,
 * shows the loading state and asks the presenter for the product. The presenter answers through
 * onGetProductSuccess or onGetProductFailed. The success path fills the selectors, price, text and
 * image pager, and builds the CartModel that the add-to-cart confirmation later completes with
 * mQty, selectedSize and selectedColor.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityShopItemDetailBinding
import com.aldavex.cambodia2023.interactors.ShopItemDetailInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.CartModel
import com.aldavex.cambodia2023.models.ColorModel
import com.aldavex.cambodia2023.models.SizeModel
import com.aldavex.cambodia2023.presenters.ShopItemDetailPresenter
import com.aldavex.cambodia2023.utils.formatUSD
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.ShopItemPagerAdapter
import com.aldavex.cambodia2023.views.customs.QtyView
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ShopItemDetailActivity :
    BaseV2Activity<ShopItemDetailInteractor.View, ShopItemDetailInteractor.Presenter, ActivityShopItemDetailBinding>(),
    ShopItemDetailInteractor.View, QtyView.OrderTicketCallback {

    companion object {
        /**
         * Puts the id under "PRODUCT_ID", the same key initView reads back when it requests the
         * product.
         */
        fun launch(
            context: Context,
            productId: String
        ) {
            context.startActivity(
                Intent(context, ShopItemDetailActivity::class.java)
                    .putExtra("PRODUCT_ID", productId)
            )
        }
    }

    /**
     * Stays null until a product loads, and the add-to-cart action skips the insert while it is
     * null.
     */
    private var cart: CartModel? = null
    /**
     * Unit price taken from list_price; onQtyChanged multiplies it by mQty for the total.
     */
    private var mItemPrice = 0.0
    /**
     * Changed only by onQtyChanged when the reported quantity is positive, and copied into the
     * cart on confirm.
     */
    private var mQty = 0

    override var mPresenter: ShopItemDetailInteractor.Presenter =
        ShopItemDetailPresenter()

    override fun isStatusBarDark() = true

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityShopItemDetailBinding =
        ActivityShopItemDetailBinding.inflate(inflater)

    /**
     * These stay empty strings until a selector reports a choice, and they are stored as they are
     * if nothing is picked.
     */
    private var selectedSize = ""
    private var selectedColor = ""

    override fun onGetProductSuccess(jsonObject: JSONObject) {
        hideLoading()
        mViewBinding?.apply {
            // product_variant is optional, so without it the size and color rows keep their layout
            // state; getJSONObject on "data" throws if that key is missing.
            val productVariant =
                jsonObject.getJSONObject("data").optJSONObject("product_variant")
            if (productVariant != null) {

                val sizes = productVariant.optJSONArray("Size") ?: JSONArray()
                val sizeList = ArrayList<SizeModel>()

                // Each size gets its index as id, so ["S","M"] gives ids "0" and "1", none
                // preselected.
                for (i in 0 until sizes.length()) {
                    sizeList.add(
                        SizeModel(
                            i.toString(),
                            sizes.optString(i),
                            false
                        )
                    )
                }

                // The size row and its divider are shown only when at least one size exists; the
                // color block below follows the same rule.
                if (sizeList.isNotEmpty()) {
                    sizeSelector.setData(sizeList) {
                        selectedSize = it
                    }
                    llSize.show()
                    lineSize.show()
                }
                // doing color here
                val colors = productVariant.optJSONArray("Color") ?: JSONArray()
                val colorList = ArrayList<ColorModel>()

                for (i in 0 until colors.length()) {
                    colorList.add(
                        ColorModel(
                            i.toString(),
                            colors.optJSONObject(i).optString("name"),
                            (colors.optJSONObject(i).optString("code")
                                ?: "#ff6600"),
                            false
                        )
                    )
                }

                if (colorList.isNotEmpty()) {
                    colorSelector.setData(colorList) {
                        selectedColor = it
                    }
                    llColor.show()
                    lineColor.show()
                }
            }
            val data = jsonObject.getJSONObject("data")
            mItemPrice = data.optDouble("list_price")
            tvItemPrice.text = formatUSD(mItemPrice)
            tvProductTotalPrice.text = formatUSD(mItemPrice)
            tvItemTitle.text = data.optString("name")
            tvItemDescription.text = data.optString("description_sale")

            // Starts the quantity view at 1, so the total shown first equals one unit price.
            productQtyView.setQty(1)
            productQtyView.setData(formatUSD(mItemPrice))

            // The cart starts with qty 1 and empty size and color; the confirm handler overwrites
            // all three before inserting.
            cart = CartModel(
                data.optString("id"),
                data.optString("name"),
                1,
                mItemPrice,
                data.optString("image_1920"),
                size = "",
                color = ""
            )
            vpShopDetail.adapter =
                ShopItemPagerAdapter(
                    this@ShopItemDetailActivity,
                    arrayListOf(data.optString("image_1920"))
                )

            // Attached after the adapter is set, so the indicator sees the single image page.
            viewpagerPagerIndicator.attachToViewPager2(vpShopDetail)
        }
    }

    override fun onGetProductFailed(errorMessage: String) {
        hideLoading()
        // On failure the quantity and buy controls are hidden, so nothing can be added; the error
        // message is not displayed.
        mViewBinding?.productQtyView?.gone()
        mViewBinding?.llBtnBuy?.gone()
    }

    override fun initView() {
        mViewBinding?.apply {
            ivDetailBack.setSafeOnClickListener { onBackPressed() }

            tvAddToCart?.setSafeOnClickListener {
                val dialog = PopUpDialog(this@ShopItemDetailActivity, "Add this item to cart?")
                dialog
                    .setPositiveButton(getString(R.string.ok)) {
                        // The current selection is read at confirm time, so later selector changes
                        // count until OK is pressed.
                        cart?.qty = mQty
                        cart?.size = selectedSize
                        cart?.color = selectedColor
                        cart?.let { cart ->
                            GlobalScope.launch {
                                AppDatabase(this@ShopItemDetailActivity)
                                    .cartDao().insert(cart)
                            }
                            Toast.makeText(
                                this@ShopItemDetailActivity,
                                "Added to cart.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        dialog.dismiss()
                    }
                dialog.setCancelable(false)
                dialog.show()
            }

            val cartList = java.util.ArrayList<CartModel>()
            // Opens the summary with the list created just above, which nothing in this activity
            // adds to.
            tvNext.setSafeOnClickListener {
                ShopSummaryActivity.launch(
                    this@ShopItemDetailActivity,
                    cartList
                )
            }

            productQtyView.apply {
                setText(getString(R.string.price))
                orderTicketCallback = this@ShopItemDetailActivity
            }
            // Both presenter callbacks call hideLoading, so the indicator is cleared on either
            // outcome.
            showLoading()
            // A missing extra sends an empty id to the presenter.
            mPresenter.onGetProduct(intent.getStringExtra("PRODUCT_ID") ?: "")
        }
    }

    /**
     * A positive quantity updates the total, for example 3 at 2.5 shows formatUSD(7.5); zero or
     * less resets the view to 1 without changing mQty.
     */
    override fun onQtyChanged(qty: Int) {
        if (qty > 0) {
            mQty = qty
            mViewBinding?.productQtyView?.setData(
                formatUSD(mItemPrice)
            )
            mViewBinding?.tvProductTotalPrice?.text =
                formatUSD(
                    (mQty * mItemPrice)
                )
        } else
            mViewBinding?.productQtyView?.setQty(1)
    }
}
