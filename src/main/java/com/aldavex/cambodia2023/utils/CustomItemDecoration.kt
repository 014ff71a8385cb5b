package com.aldavex.cambodia2023.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the rows of a list: above each row after the first, or left of each
 * column after the first when the list is horizontal.
 */
class CustomItemDecoration(private val space: Int, private val isHorizontal: Boolean = false) :
    RecyclerView.ItemDecoration() {

    /**
     * A null context gives no spacing.
     */
    constructor(context: Context?, @DimenRes space: Int, isHorizontal: Boolean = false) :
        this(context?.resources?.getDimensionPixelSize(space) ?: 0, isHorizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item, and views with no adapter position (-1), get no space.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Only one side is set, so each gap is space wide, not doubled.
        if (isHorizontal) outRect.left = space else outRect.top = space
    }
}
