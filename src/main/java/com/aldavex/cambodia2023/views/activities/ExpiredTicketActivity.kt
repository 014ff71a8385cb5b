/*
 * Shows expired tickets passed in by the caller. launch turns the ticket list into JSON with Gson
 * and puts it in the intent under EXPIRED_TICKET. initView sets up the list with a MyTicketAdapter
 * in expired mode, then reads that extra and decodes it back into MyTicketModel objects. A failure
 * while decoding is reported in a pop-up instead of crashing.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivityExpiredTicketBinding
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.MyTicketAdapter

import java.lang.reflect.Type

class ExpiredTicketActivity : BaseV2Activity<BaseView, BasePresenter<BaseView>, ActivityExpiredTicketBinding>(), BaseView {
  override var mPresenter: BasePresenter<BaseView> = BasePresentImpl()

  override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityExpiredTicketBinding {
    return ActivityExpiredTicketBinding.inflate(inflater)
  }

  override fun initView() {
    // isExpired = true tells the shared ticket adapter to render these items in its expired form.
    val myTicketAdapter = MyTicketAdapter(isExpired = true)
    mViewBinding?.apply {
      ivBack.setSafeOnClickListener { onBackPressed() }
      rvExpired.apply {
        layoutManager = LinearLayoutManager(this@ExpiredTicketActivity)
        addItemDecoration(CustomItemDecoration(this@ExpiredTicketActivity, R.dimen.list_item))
        adapter = myTicketAdapter
      }
    }
    try {
      // The anonymous TypeToken subclass keeps the generic ArrayList<MyTicketModel> type, which
      // erasure would otherwise lose, so Gson builds MyTicketModel items and not plain maps.
      val typeToken: Type = object : TypeToken<ArrayList<MyTicketModel>>() {}.type
      val gson = Gson()
      // A missing extra becomes an empty string, and Gson returns null for empty input, so tickets
      // may be null here.
      val tickets =
        gson.fromJson<ArrayList<MyTicketModel>>(intent.getStringExtra("EXPIRED_TICKET") ?: "", typeToken)
      myTicketAdapter.addItems(tickets)
    } catch (e: Exception) {
      showPopUp("Expired Ticket : ${e.message}")
    }
  }

  override fun isStatusBarDark(): Boolean {
    return true
  }

  companion object {
    fun launch(context: Context, tickets: ArrayList<MyTicketModel>) {
      // The list travels as a JSON string under EXPIRED_TICKET, which is the same key and format
      // that initView decodes.
      context.startActivity(Intent(context, ExpiredTicketActivity::class.java).putExtra("EXPIRED_TICKET",Gson().toJson(tickets)))

    }
  }

}
