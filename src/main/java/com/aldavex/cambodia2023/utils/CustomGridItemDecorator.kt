/*
 * Turns one spacing value into per-cell offsets by column, so every cell gives up the same width
 * whatever its column. spanCount must be above zero, or the modulo throws.
 */
package com.aldavex.cambodia2023.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid of spanCount columns; with isGrid the outer edges get
 * the same space too.
 */
class CustomGridItemDecorator(
    context: Context?,
    private val spanCount: Int,
    @DimenRes space: Int,
    private val isGrid: Boolean
) : RecyclerView.ItemDecoration() {
    private val space = context?.resources?.getDimensionPixelSize(space) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Grid example with spanCount 3 and space 30. Column 0 gets left 30 and right 10, column 1
        // gets 20 and 20, and column 2 gets 10 and 30. Each cell loses 40, and each inner gap is
        // 10+20 or 20+10, which is 30.
        val column = position % spanCount
        if (isGrid) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            // Without isGrid the outer edges stay flush. With the same numbers, the columns get
            // 0/20, 10/10 and 20/0, which still makes 30 between neighbours.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
