/*
 * Shows the sport-category dialog from a plain resumed activity, checks that the row whose id
 * matches the current one ("b") carries the check mark, then taps another row. It expects the
 * callback to receive that sport and the dialog to remove itself. The main looper is idled after
 * show and after the click, because the fragment transaction and the dismissal run as queued
 * main-thread work.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.models.SportModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScheduleCategoryDialogTest {

    @Test
    fun marksTheCurrentSportAndHandsOverTheTappedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        // The theme is set after create, before the dialog inflates its views from this activity.
        activity.setTheme(R.style.Theme_SGFanApp)
        val sports = arrayListOf(SportModel("a", "Aquatics", "", ""), SportModel("b", "Basketball", "", ""))
        var picked: SportModel? = null
        val dialog = ScheduleCategoryDialog(sports, "b") { picked = it }
        dialog.show(activity.supportFragmentManager, "category")
        // Runs the pending fragment transaction so the dialog's view exists for requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_dialog_category)
        // An explicit measure and layout at 1080 wide makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        fun check(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_check_category).visibility
        // Row 1 is Basketball, whose id "b" was passed as the current one.
        assertEquals(View.VISIBLE, check(1))
        assertFalse(check(0) == View.VISIBLE)

        // setSafeOnClickListener ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", picked?.id)
        // After handing over the pick, the dialog dismissed itself and is no longer attached to
        // the activity.
        assertFalse(dialog.isAdded)
    }
}
