/*
 * The presenter's single fetch reports only success or failure, with no payload or message, and
 * the view must implement both.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface HomeInteractor {
    interface View: BaseView {
        fun onGetDataSuccess()
        fun onGetDataFailed()
    }
    interface Presenter: BasePresenter<View> {
        fun onGetData()
    }
}
