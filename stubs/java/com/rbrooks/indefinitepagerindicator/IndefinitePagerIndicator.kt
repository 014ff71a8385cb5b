/*
 * Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator, which the registry does
 * not serve): a plain View drawing one dot per page of a ViewPager2, the current page's dot filled.
 */
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndefinitePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var viewPager: ViewPager2? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun attachToViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    /** A row of dots: wrap_content takes 16dp of height, not the whole parent. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        val radius = height / 4f
        val spacing = radius * 3
        var x = (width - spacing * (count - 1)) / 2
        // Every page gets a dot in fixed colours, whereas the library shows a few dots that fade
        // at the ends and reads its colour attributes.
        for (page in 0 until count) {
            paint.color = if (page == pager.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += spacing
        }
    }
}
