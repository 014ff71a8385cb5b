/*
 * Fetches one product by id and hands the whole response to the view unparsed, and failures reach
 * it as the message taken from the error. Nothing is kept between calls, so each call makes a
 * fresh request.
 */
package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.ShopItemDetailInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import org.json.JSONObject

/**
 * One shop product with its variants, in "data".
 */
class ShopItemDetailPresenter : BasePresentImpl<ShopItemDetailInteractor.View>(), ShopItemDetailInteractor.Presenter {

    override fun onGetProduct(id: String) {
        val context = mContext ?: return
        object : JSONObjectRequest(context) {
            /**
             * The id is inserted as a path segment exactly as given.
             */
            override fun getBaseUrl(): String = "https://shop-api.example/v1/products/$id"
        }.setOnErrorListener {
            mView?.onGetProductFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onGetProductSuccess(it as JSONObject)
        }
    }
}
