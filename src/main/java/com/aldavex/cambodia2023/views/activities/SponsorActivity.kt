/*
 * Shows the sponsor list. initView wires the back button, shows loading and asks SponsorPresenter
 * for the data. The presenter answers through onGetSponsorSuccess, which hands the JSON to
 * sponsorView, or onGetSponsorError, which shows the message in a popup. Both callbacks hide the
 * loading indicator first.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySponsorBinding
import com.aldavex.cambodia2023.interactors.SponsorInteractor
import com.aldavex.cambodia2023.presenters.SponsorPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import org.json.JSONObject

class SponsorActivity : BaseV2Activity<SponsorInteractor.View, SponsorInteractor.Presenter, ActivitySponsorBinding>(), SponsorInteractor.View {

    companion object {
        /**
         * Any Context can open this screen.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SponsorActivity::class.java)
            context.startActivity(intent)
        }
    }

    override var mPresenter: SponsorInteractor.Presenter = SponsorPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater) = ActivitySponsorBinding.inflate(inflater)

    override fun onGetSponsorSuccess(jsonObject: JSONObject) {
        hideLoading()

        // mViewBinding is nullable, so if the binding is gone when the response arrives, the data
        // is dropped.
        mViewBinding?.sponsorView?.setData(jsonObject)
    }

    override fun onGetSponsorError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun initView() {
        mViewBinding?.apply {
            ivBack.setSafeOnClickListener {
                onBackPressed()
            }
        }

        showLoading()
        mPresenter.onGetSponsor()
    }

    override fun isStatusBarDark() = true
}
