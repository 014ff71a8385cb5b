/*
 * Loads the shop's product list and maps each element of "data" into a ProductModel here, so the
 * view gets a typed list in response order instead of raw JSON.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.ProductInteractor
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The shop's products, with the stock left of each as qty.
 */
class ProductPresenter : BasePresentImpl<ProductInteractor.View>(), ProductInteractor.Presenter {

    override fun onGetProductList() {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            override fun getBaseUrl(): String = "https://shop-api.example/v1/products"
        }.setOnErrorListener {
            mView?.onGetProductFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            // A missing "data" gives an empty array, so the view still gets onGetProductSuccess,
            // with an empty list.
            val data = (it as JSONObject).optJSONArray("data") ?: JSONArray()
            val products = ArrayList<ProductModel>()
            for (i in 0 until data.length()) {
                // Each element is expected to be a JSON object; optJSONObject returns null for
                // anything else.
                val product = data.optJSONObject(i)
                // An absent list_price becomes NaN through optDouble, and an absent qty_available
                // becomes 0 through optInt.
                products.add(
                    ProductModel(
                        product.optString("id"),
                        product.optString("name"),
                        product.optDouble("list_price"),
                        product.optString("image_1920"),
                        product.optInt("qty_available")
                    )
                )
            }
            mView?.onGetProductSuccess(products)
        }
    }
}
