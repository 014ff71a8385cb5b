/*
 * The presenter's single fetch ends in one of two view callbacks, which carry no data and default
 * to no-ops.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface MainInteractor {
    interface View: BaseView {
        fun onGetMainScreenSuccess() {}
        fun onGetMainScreenFailed() {}
    }

    interface Presenter: BasePresenter<View> {
        fun onGetMainScreen()
    }
}
