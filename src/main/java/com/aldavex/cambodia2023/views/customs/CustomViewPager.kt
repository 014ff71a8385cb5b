/*
 * ViewPager whose swiping can be switched off through setPagerEnable and whose page changes always
 * animate.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var isPagerEnable = true

    fun setPagerEnable(enable: Boolean) {
        isPagerEnable = enable
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, returning false from both touch hooks drops swipes and leaves touches to
        // the child views.
        return isPagerEnable && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isPagerEnable && super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, true)
    }

    /**
     * The smoothScroll argument is ignored; true is always passed on.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, true)
    }
}
