/*
 * Lists contact entries that are stored as a JSON array string in app preferences. initView reads
 * that string, parses it and builds a ContactUsAdapter over the result. It uses only the base
 * presenter, since nothing is fetched from the network. Any exception in this path is shown as a
 * short toast instead of crashing the screen.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivityContactUsBinding
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.adapters.ContactUsAdapter

import org.json.JSONArray

class ContactUsActivity :
  BaseV2Activity<BaseView, BasePresenter<BaseView>, ActivityContactUsBinding>() {

  override var mPresenter: BasePresenter<BaseView> = BasePresentImpl()

  override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityContactUsBinding {
    return ActivityContactUsBinding.inflate(inflater)
  }

  override fun initView() {
    // The back-button listener is set inside this try, after parsing, so a parse failure also
    // leaves ivBack without its click handler.
    try {
      val contact = AppSharePreference.getInstance(this).contact
      // JSONArray throws on text that is not a JSON array. Control then jumps to the catch before
      // any view is wired.
      val contactJsonArray = JSONArray(contact)
      mViewBinding?.apply {
        ivBack.setSafeOnClickListener { onBackPressed() }
        rvContactUs.apply {
          layoutManager =
            LinearLayoutManager(this@ContactUsActivity)
          // The adapter receives the parsed array directly, so each entry it shows comes from the
          // stored preference string.
          adapter = ContactUsAdapter(this@ContactUsActivity, contactJsonArray)
          addItemDecoration(CustomItemDecoration(this@ContactUsActivity, R.dimen.list_item))
        }
      }
    } catch (e: Exception) {
      Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
    }
  }


  override fun isStatusBarDark(): Boolean {
    return true
  }

  companion object {

    fun launch(context: Context) {
      context.startActivity(Intent(context, ContactUsActivity::class.java))

    }
  }

}
