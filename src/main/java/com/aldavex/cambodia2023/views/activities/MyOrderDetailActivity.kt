/*
 * Shows an order-detail screen whose only wired action is the back icon. It pairs with the generic
 * BasePresentImpl presenter because it makes no presenter calls. Callers open it through launch,
 * and isStatusBarDark reports true to the base activity.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivityMyOrderDetailBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class MyOrderDetailActivity :
    BaseV2Activity<BaseView, BasePresenter<BaseView>, ActivityMyOrderDetailBinding>(),
    BaseView {

    override var mPresenter: BasePresenter<BaseView> = BasePresentImpl()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityMyOrderDetailBinding {
        return ActivityMyOrderDetailBinding.inflate(inflater)
    }

    override fun initView() {
        // mViewBinding is nullable, so the back listener is attached only when a binding exists.
        // It is attached through setSafeOnClickListener rather than a plain click listener.
        mViewBinding?.ivOrderDetailBack?.setSafeOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Starts the screen with an Intent that carries no extras, so no order data is handed over
         * by the caller.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MyOrderDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }
}
