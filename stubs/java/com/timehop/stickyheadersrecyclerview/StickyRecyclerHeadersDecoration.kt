/*
 * Stand-in for sticky-headers-recyclerview's decoration (com.timehop.stickyheadersrecyclerview; the
 * served 0.4.3 is built on the old support RecyclerView): an androidx ItemDecoration that leaves room
 * above the first row of each group, draws that group's header there, and keeps the header of the
 * topmost group pinned to the top until the next group's header pushes it out.
 */
package com.timehop.stickyheadersrecyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyRecyclerHeadersDecoration(adapter: StickyRecyclerHeadersAdapter<*>) : RecyclerView.ItemDecoration() {

    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>

    /** Bound and laid-out header views, by header id. */
    private val headers = HashMap<Long, View>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Negative header ids still get a header here, whereas the library draws none for them.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).height
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var drawnId: Long? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val id = adapter.getHeaderId(position)
            if (id == drawnId) continue
            val header = header(parent, position)
            var top = child.top - header.height
            if (drawnId == null) {
                top = maxOf(top, parent.paddingTop)
                nextGroupTop(parent, i, id)?.let { top = minOf(top, it - header.height) }
            }
            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
            drawnId = id
        }
    }

    private fun startsGroup(position: Int) =
        position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    /** Where the header of the first visible group after [id] begins, if one is on screen. */
    private fun nextGroupTop(parent: RecyclerView, from: Int, id: Long): Int? {
        for (i in from + 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && adapter.getHeaderId(position) != id) {
                return child.top - header(parent, position).height
            }
        }
        return null
    }

    /** The group's header, laid out to the list's inner width (measured again when that width changes). */
    private fun header(parent: RecyclerView, position: Int): View {
        // Headers are bound once per id and never rebound, and there is no invalidateHeaders() as
        // the library has.
        val view = headers.getOrPut(adapter.getHeaderId(position)) {
            val holder = adapter.onCreateHeaderViewHolder(parent)
            adapter.onBindHeaderViewHolder(holder, position)
            holder.itemView
        }
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        if (view.width != width || view.isLayoutRequested) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }
}
