package com.aldavex.cambodia2023.presenters

import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.interactors.MainInteractor
import com.aldavex.cambodia2023.requests.VersionUpdateRequest

/**
 * Asks for the app settings the main screen is built from (the version check that also says
 * whether the match tab is a web page); the callbacks carry no data.
 */
class MainPresenter : BasePresentImpl<MainInteractor.View>(), MainInteractor.Presenter {

    override fun onGetMainScreen() {
        val context = mContext ?: return
        // Nothing from the response reaches the view; the two callbacks only tell whether the
        // request completed.
        VersionUpdateRequest(context).setOnErrorListener {
            mView?.onGetMainScreenFailed()
        }.execute {
            mView?.onGetMainScreenSuccess()
        }
    }
}
