/*
 * Shows a checkout summary for carts handed over as a JSON extra: it reads them back, lists them
 * in a RecyclerView and shows their total price. Tapping the delivery row asks for location
 * permission, then opens a location picker. The picker's returned address, city and phone replace
 * the delivery prompt. The chosen payment option is kept in a field, and Next opens the
 * purchase-complete screen.
 */
package com.aldavex.cambodia2023.views.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityShopSummaryBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.models.CartModel
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.formatUSD
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.ShopCartAdapter

class ShopSummaryActivity : BaseV2Activity<TicketInteractor.View, TicketInteractor.Presenter, ActivityShopSummaryBinding>(),
    TicketInteractor.View {

    private val shopCartAdapter = ShopCartAdapter()

    companion object {
        // Carts travel as a JSON string under "SELECTED_CARTS", and initView reads them back with
        // the same key, so both sides must agree on it.
        fun launch(context: Context, carts: ArrayList<CartModel>) {
            context.startActivity(Intent(context, ShopSummaryActivity::class.java).putExtra("SELECTED_CARTS", Gson().toJson(carts)))
        }
    }

    /**
     * Assigned in initView; selectLocation fails with UninitializedPropertyAccessException if it
     * runs before that.
     */
    private lateinit var activityResult: ActivityResultLauncher<Intent>
    private var selectedPaymentOption: String =  ""

    override fun initView() {

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so initView must run during creation. A result other than RESULT_OK leaves the
        // delivery prompt unchanged.
        activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                mViewBinding?.let { binding ->  
                    gone(binding.llDelivery)
                    show(binding.llSelectDelivery)
                    binding.tvAddress.text = it.data?.getStringExtra("ADDRESS")
                    binding.tvCity.text = it.data?.getStringExtra("CITY")
                    binding.tvPhone.text = it.data?.getStringExtra("PHONE")
                    // The edit icon reopens the picker directly, because permission was already
                    // granted to reach this point.
                    binding.ivEditDelivery.setSafeOnClickListener {
                        selectLocation()
                    }
                }
            }
        }

        // Either fine or coarse location is enough to pick a delivery location
        val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // getOrDefault treats a permission missing from the result map as denied.
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false
                ) || permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION, false
                ) -> {
                    selectLocation()
                }

                else -> {
                    Toast.makeText(this, "Location permission denied.", Toast.LENGTH_LONG).show()
                }
            }
        }


        mViewBinding?.let { binding ->

            binding.llDelivery.setSafeOnClickListener {
                // Both permissions are requested because the user may grant only coarse access,
                // which the callback also accepts.
                permissionRequest.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            }

            binding.ivSummaryBack.setSafeOnClickListener {
                onBackPressed()
            }

            binding.tvSummaryNext.setSafeOnClickListener {
                PurchasingShopCompleteActivity.launch(this)
            }

            binding.rvShopSummary.apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter  = shopCartAdapter
                addItemDecoration(CustomItemDecoration(this.context, R.dimen.list_item))
            }

            // The TypeToken keeps the generic element type, so Gson builds CartModel objects
            // rather than untyped maps.
            val type = object : TypeToken<ArrayList<CartModel>>() {}.type
            val carts: ArrayList<CartModel> = Gson().fromJson(intent.getStringExtra("SELECTED_CARTS"), type)
            shopCartAdapter.addItems(carts)

            // Sums price times quantity; for example, carts of 2.5 × 2 and 10.0 × 1 give 15.0. The
            // same value fills both the subtotal and the total, since no fees are added.
            var totalPrice =  0.0
            for (cart in carts) {
                totalPrice += (cart.price * cart.qty)
            }
            binding.tvSummaryPrice.text = totalPrice.formatUSD()
            binding.tvSummaryTotalPrice.text = totalPrice.formatUSD()

            // Overwrites selectedPaymentOption on each tap, so the last option clicked wins.
            binding.povShop.onPaymentOptionClick = {
                selectedPaymentOption = it
                Log.w("TAG", "onPaymentOptionClick: $it" )
            }
        }


    }

    internal fun selectLocation() {
        // SelectLocationActivity.launch supplies the Intent, and its result arrives in the handler
        // registered in initView.
        activityResult.launch(SelectLocationActivity.launch(this))
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityShopSummaryBinding
        = ActivityShopSummaryBinding.inflate(inflater)


    override fun isStatusBarDark() = true

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()


}
