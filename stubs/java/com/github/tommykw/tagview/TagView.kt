/*
 * Stand-in for tagview's TagView (com.github.tommykw:tagview, which the registry does not serve):
 * a LinearLayout holding one TextView per tag, with only the members this app calls.
 */
package com.github.tommykw.tagview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface TagClickListener<T> {
        fun onTagClick(item: T)
    }

    private var clickListener: TagClickListener<Any?>? = null

    /** Replaces the tags: one TextView per item, with the text the transform gives it. */
    fun <T> setTags(items: List<T>, transform: DataTransform<T>) {
        removeAllViews()
        for (item in items) {
            addView(TextView(context).apply {
                text = transform.transfer(item)
                setPadding(16, 8, 16, 8)
                setOnClickListener { clickListener?.onTagClick(item) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setClickListener(listener: TagClickListener<T>) {
        clickListener = listener as TagClickListener<Any?>
    }
}
