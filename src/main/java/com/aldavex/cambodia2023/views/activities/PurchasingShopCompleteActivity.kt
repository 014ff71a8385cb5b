/*
 * Shows a purchase-complete screen with a way back to the main screen and a horizontal list of
 * shop products read from the local database. initView wires the home button, then launches a
 * coroutine on the main dispatcher. That coroutine loads products through AppDatabase's product
 * DAO, builds a ShopAdapter, attaches it to the recycler view and only then hands it the data. The
 * presenter is a TicketPresenter, but none of its methods are called here.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityPurchaseShopCompletedBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.ProductModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.ShopAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PurchasingShopCompleteActivity : BaseV2Activity<TicketInteractor.View, TicketInteractor.Presenter, ActivityPurchaseShopCompletedBinding>(),
    TicketInteractor.View {

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PurchasingShopCompleteActivity::class.java))
        }
    }

    override fun initView() {
        mViewBinding?.tvGoHome?.setSafeOnClickListener {
            // Clearing the task and starting a new one leaves MainActivity as the only activity,
            // so Back from it does not return to this completion screen or the screens behind it.
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            // Called right after startActivity so the slide-up animation replaces the default
            // transition for this switch.
            overridePendingTransition(R.anim.activity_slide_up_in, R.anim.activity_slide_up_out)
        }

        // Get data shops from local
        GlobalScope.launch(Dispatchers.Main) {
            val dbInstance = AppDatabase.invoke(this@PurchasingShopCompleteActivity)
            val data = dbInstance.productDao().getAll(100) as ArrayList<ProductModel>

            val rvAdapter = ShopAdapter()
            mViewBinding?.rvRecommendShop?.apply {
                // A horizontal, non-reversed layout, so the products scroll left to right in a
                // single row.
                layoutManager =
                    LinearLayoutManager(this@PurchasingShopCompleteActivity, RecyclerView.HORIZONTAL, false)
                adapter = rvAdapter
                addItemDecoration(
                    CustomItemDecoration(
                        this@PurchasingShopCompleteActivity,
                        R.dimen.list_item, true
                    )
                )
            }
            rvAdapter.refreshData(data)
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityPurchaseShopCompletedBinding =
        ActivityPurchaseShopCompletedBinding.inflate(inflater)
}
