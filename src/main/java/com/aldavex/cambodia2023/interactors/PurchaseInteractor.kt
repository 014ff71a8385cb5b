/*
 * Pairs a Presenter typed on its own nested View, and neither interface declares members.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView

interface PurchaseInteractor {
    interface Presenter : BasePresenter<View> {

    }

    interface View : BaseView {


    }

}
