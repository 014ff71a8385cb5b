/*
 * The presenter fetches the product list with no parameters. It hands the view parsed ProductModel
 * objects in an ArrayList, or an error message on failure.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.models.ProductModel

import java.util.ArrayList

interface ProductInteractor {
    interface View: BaseView {
        fun onGetProductSuccess(models: ArrayList<ProductModel>) {}
        fun onGetProductFailed(errorMessage: String) {}
    }
    interface Presenter: BasePresenter<View> {
        fun onGetProductList()
    }
}
