/*
 * Declares the contract for loading one product by its id: the Presenter takes the id and View
 * receives either the product JSON or an error message.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONObject

interface ShopItemDetailInteractor {
    interface Presenter : BasePresenter<View> {
        fun onGetProduct(id:String)
    }

    interface View : BaseView {
        fun onGetProductSuccess(jsonObject: JSONObject)
        fun onGetProductFailed(errorMessage:String)
    }

}
