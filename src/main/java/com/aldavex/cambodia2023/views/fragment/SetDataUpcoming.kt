/*
 * Fills the home screen's upcoming-events section from the event table. With no events, the header
 * and view-all link are hidden. Otherwise both are shown, the link opens the full list, and the
 * events go into a horizontal list.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.models.AppDatabase
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.adapters.UpComingItemAdapter

suspend fun HomeFragment.setDataUpcoming(context: Context) {
    val eventDao = AppDatabase(context).eventDao()

    // Copies the DAO result into a mutable ArrayList for the adapter.
    val data = arrayListOf(
        *eventDao.getAll().toTypedArray()
    )

    // All view updates are skipped when the binding is null.
    viewBinding?.apply {
        when {
            data.isEmpty() -> {
                tvUpComing.gone()
                tvViewAll.gone()
            }
            else -> {
                tvUpComing.show()
                tvViewAll.apply {
                    show()
                    setSafeOnClickListener(SetDataUpcomingClick)
                }
                rvUpcoming.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = UpComingItemAdapter(events = data)
                    // Removing the decoration first keeps repeated calls from stacking the same
                    // decoration more than once.
                    removeItemDecoration(itemDecoration)
                    addItemDecoration(itemDecoration)
                }
            }
        }
    }
}
