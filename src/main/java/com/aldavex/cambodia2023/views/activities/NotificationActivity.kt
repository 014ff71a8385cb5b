/*
 * Shows the user's notifications in a vertical list, fetched through the presenter. initView sets
 * up the list and close button, shows the loading indicator and asks the presenter for
 * notifications from the current offset. The presenter answers through onGetNotificationSuccess or
 * onGetNotificationError, and both of them hide the loading indicator again. Success turns each
 * response entry into a NotificationModel, adds the entries to the adapter and switches between
 * the list and the no-data text. Tapping an item opens a bottom dialog, and the screen slides up
 * on entry and down on exit.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityNotificationBinding
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.models.NotificationModel
import com.aldavex.cambodia2023.presenters.NotificationPresenter
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.NotificationAdapter
import com.aldavex.cambodia2023.views.dialogs.NotificationBottomDialog
import org.json.JSONObject

class NotificationActivity : BaseV2Activity<NotificationInteractor.View, NotificationInteractor.Presenter, ActivityNotificationBinding>(),
    NotificationInteractor.View {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Paging position sent with the request; it starts at 0, which is also what the empty-state
     * check below compares against.
     */
    private var offset = 0

    /**
     * The adapter's item callback builds a new NotificationBottomDialog on each tap and shows it
     * under the dialog's own tag.
     */
    private val mAdapter =
        NotificationAdapter {
            NotificationBottomDialog {

            }.let {
                it.show(supportFragmentManager, it.tag)
            }
        }

    override var mPresenter: NotificationInteractor.Presenter = NotificationPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(inflater)
    }

    override fun onGetNotificationSuccess(jsonObject: JSONObject) {
        // The list data comes from the "data" array of the response.
        val notifications = jsonObject.getJsonArray("data")
        // Entries are read by index from 0 to length minus 1, so a three-entry array gives indices
        // 0, 1 and 2, each mapped to id, title, description, date, imageUrl and type in that
        // order.
        mAdapter.addItems(ArrayList((0 until notifications.length()).map { notifications.getJsonObject(it) }.map {
            NotificationModel(it.getStr("id"), it.getStr("title"), it.getStr("description"), it.getStr("date"), it.getStr("imageUrl"), it.getStr("type"))
        }))
        mViewBinding?.apply {
            // The no-data text appears only for an empty first page, so an empty array at offset 0
            // hides the list, while an empty array at any later offset keeps the list visible.
            if (notifications.length() == 0 && offset == 0) {
                rvNotification.gone()
                tvNoData.show()
            } else {
                rvNotification.show()
                tvNoData.gone()
            }
        }
        hideLoading()
    }

    override fun onGetNotificationError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun initView() {
        mViewBinding?.apply {
            rvNotification.layoutManager = LinearLayoutManager(this@NotificationActivity)
            rvNotification.adapter = mAdapter
            rvNotification.addItemDecoration(
                CustomItemDecoration(
                    this@NotificationActivity,
                    R.dimen.list_item
                )
            )

            ivClose.setSafeOnClickListener {
                onBackPressed()
            }
        }
        // The loading indicator must go up before the request, since both presenter callbacks hide
        // it.
        showLoading()
        mPresenter.getNotifications(offset)
    }

    override fun activityEnterAnimation() {
        overridePendingTransition(R.anim.activity_slide_up, R.anim.activity_hold)
    }

    override fun activityExitAnimation() {
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_slide_down)
    }
}
