/*
 * Shows every sport read from the local database as a four-column grid, or a no-data message when
 * nothing is stored. initView first wires the back button. It then launches a coroutine on the
 * main dispatcher that loads all rows through sportDao and switches visibility between the grid
 * and the message.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportsBinding
import com.aldavex.cambodia2023.interactors.SportInteractor
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.presenters.SportPresenter
import com.aldavex.cambodia2023.utils.CustomGridItemDecorator
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.SportsAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SportsActivity : BaseV2Activity<SportInteractor.View, SportInteractor.Presenter, ActivitySportsBinding>(),
    SportInteractor.View {

    override var mPresenter: SportInteractor.Presenter = SportPresenter()

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SportsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportsBinding {
        return ActivitySportsBinding.inflate(inflater)
    }

    override fun initView() {
        mViewBinding?.apply {

            ivBack.setSafeOnClickListener {
                onBackPressed()
            }

            // Dispatchers.Main keeps the visibility and adapter changes on the UI thread.
            // GlobalScope means the coroutine is not cancelled along with the activity.
            GlobalScope.launch(Dispatchers.Main) {
                val sports = ArrayList<SportModel>()
                val db = AppDatabase.invoke(this@SportsActivity)
                sports.addAll(db.sportDao().getAll())
                // With zero rows, only tvNoData is visible and the grid is hidden, so no layout
                // manager or adapter is attached.
                if(sports.isEmpty()){
                    tvNoData.show()
                    rvSports.gone()
                }
                else {
                    // The span count of 4 matches the 4 passed to CustomGridItemDecorator, so the
                    // spacing lines up with the columns.
                    rvSports.layoutManager = GridLayoutManager(this@SportsActivity, 4)
                    rvSports.adapter = SportsAdapter(sports)
                    rvSports.addItemDecoration(
                        CustomGridItemDecorator(this@SportsActivity, 4, R.dimen.list_item, true))
                    tvNoData.gone()
                    rvSports.show()
                }
            }

        }
    }

    override fun isStatusBarDark() = true
}
