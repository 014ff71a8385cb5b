/*
 * Shows the order screen as a fragment whose root view, inflated through FragmentMyOrderBinding,
 * opens MyOrderDetailActivity when tapped. TicketPresenter is its presenter, and it overrides none
 * of the TicketInteractor.View callbacks.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.LayoutInflater
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMyOrderBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.MyOrderDetailActivity

class ShopMyOrderFragment : BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentMyOrderBinding>(),
    TicketInteractor.View {
    override fun initView() {
        // If viewBinding is not set yet when initView runs, no tap listener is attached and the
        // screen does nothing on tap.
        viewBinding?.root?.setSafeOnClickListener {
            MyOrderDetailActivity.launch(requireContext())
        }
    }

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMyOrderBinding {
        return FragmentMyOrderBinding.inflate(inflater)
    }
}
