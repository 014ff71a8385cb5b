/*
 * Shows a refreshable list of advertisements fetched through the presenter. initView wires back
 * navigation, pull-to-refresh and the RecyclerView, then starts the first load. getData shows a
 * loading indicator and asks the presenter, which answers through onGetAdvertiseDetailSuccess or
 * onGetAdvertiseDetailError. Both callbacks hide the indicator, and success hands the response's
 * data array to the adapter.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityAdvertiseBinding
import com.aldavex.cambodia2023.interactors.AdvertiseInteractor
import com.aldavex.cambodia2023.presenters.AdvertisePresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.AdvertiseAdapter

import org.json.JSONObject

class AdvertiseActivity :
  BaseV2Activity<AdvertiseInteractor.View, AdvertiseInteractor.Presenter, ActivityAdvertiseBinding>(),
  AdvertiseInteractor.View {

  /**
   * A single adapter instance lives for the whole activity, so each refresh feeds new data into
   * the same adapter rather than building a new list.
   */
  private val advertiseAdapter = AdvertiseAdapter()

  override var mPresenter: AdvertiseInteractor.Presenter = AdvertisePresenter()

  override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityAdvertiseBinding {
    return ActivityAdvertiseBinding.inflate(inflater)
  }

  override fun initView() {
    mViewBinding?.apply {
      ivBack.setSafeOnClickListener { onBackPressed() }
      toolbar.setNavigationOnClickListener { onBackPressed() }
      // The swipe spinner is turned off straight away, because getData shows its own loading
      // indicator; the refreshed data still arrives later through the callbacks.
      swipeAdvertise.setOnRefreshListener {
        getData()
        swipeAdvertise.isRefreshing = false
      }
      rvAdvertise.apply {
        layoutManager = LinearLayoutManager(this@AdvertiseActivity)
        adapter = advertiseAdapter
        addItemDecoration(CustomItemDecoration(this@AdvertiseActivity, R.dimen.list_item))
      }
    }
    getData()
  }

  /**
   * The error message goes to a pop-up, and the adapter keeps whatever it showed before.
   */
  override fun onGetAdvertiseDetailError(message: String) {
    hideLoading()
    showPopUp(message)
  }

  override fun onGetAdvertiseDetailSuccess(jsonObject: JSONObject) {
    hideLoading()
    // Only the data key of the response reaches the adapter; the rest of the object is ignored
    // here.
    advertiseAdapter.setData(jsonObject.getJsonArray("data"))
  }

  private fun getData() {
    showLoading()
    mPresenter.onGetAdvertiseDetail()
  }


  override fun isStatusBarDark(): Boolean {
    return true
  }

  companion object {

    fun launch(context: Context) {
      context.startActivity(Intent(context, AdvertiseActivity::class.java))

    }
  }
}
