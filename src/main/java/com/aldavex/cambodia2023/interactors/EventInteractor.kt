/*
 * Empty view and presenter pair, so only BaseView and BasePresenter members apply.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface EventInteractor {
    interface View: BaseView {

    }
    interface Presenter: BasePresenter<View> {

    }
}
