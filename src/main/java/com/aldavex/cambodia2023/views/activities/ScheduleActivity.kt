/*
 * Shows the events for one sports category in a two-column grid. launch passes the category id and
 * name as extras. initView puts the name in the toolbar, shows loading and asks SportPresenter for
 * that id. The presenter answers through onGetSportByIdSuccess or onGetSportByIdFail, and both
 * hide loading.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityScheduleBinding
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.models.EventModel
import com.aldavex.cambodia2023.presenters.SportPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.UpComingItemAdapter

class ScheduleActivity : BaseV2Activity<SportInteractor.View, SportInteractor.Presenter, ActivityScheduleBinding>(),
    SportInteractor.View {

    override var mPresenter: SportInteractor.Presenter = SportPresenter()
    /**
     * Read once, on first use; a missing extra gives an empty string, which is still sent to the
     * presenter.
     */
    val categoryId by lazy {
        intent.getStringExtra("CATEGORY_ID") ?: ""
    }

    companion object {
        fun launch(context: Context, id: String, name: String) {
            context.startActivity(Intent(context, ScheduleActivity::class.java)
                .putExtra("CATEGORY_ID", id)
                .putExtra("CATEGORY_NAME", name)
            )
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityScheduleBinding =
        ActivityScheduleBinding.inflate(inflater)

    override fun onGetSportByIdSuccess(eventModels: ArrayList<EventModel>) {
        hideLoading()

        mViewBinding?.let { binding ->
            if(eventModels.isEmpty()){
                binding.tvNoData.show()
                binding.rvCategory.gone()
            }else{
                binding.tvNoData.gone()
                binding.rvCategory.show()
                binding.rvCategory.apply {
                    layoutManager = GridLayoutManager(this@ScheduleActivity, 2)
                    adapter = UpComingItemAdapter(eventModels, true)
                    // The decorator is given 2, matching the grid's span count.
                    addItemDecoration(
                        CustomGridItemDecorator(
                            this@ScheduleActivity,
                            2,
                            R.dimen.list_item,
                            true
                        )
                    )
                }
            }
        }
    }

    override fun onGetSportByIdFail(errorMessage: String) {
        hideLoading()
        // The presenter's failure message is shown as-is in a popup.
        showPopUp(errorMessage)
    }

    override fun initView() {
        mViewBinding?.let { binding ->
            binding.tvCategoryToolbar.text = intent.getStringExtra("CATEGORY_NAME")
            binding.ivGameBack.setSafeOnClickListener {
                onBackPressed()
            }

            showLoading()
            mPresenter.onGetSportById(categoryId)
        }
    }

    override fun isStatusBarDark(): Boolean = true
}
