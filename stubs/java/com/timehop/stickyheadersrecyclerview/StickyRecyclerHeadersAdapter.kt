/*
 * Stand-in for sticky-headers-recyclerview's adapter interface (com.timehop.stickyheadersrecyclerview;
 * the served 0.4.3 is built on the old support RecyclerView): rows with equal header ids share a header.
 */
package com.timehop.stickyheadersrecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface StickyRecyclerHeadersAdapter<VH : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long
    fun onCreateHeaderViewHolder(parent: ViewGroup): VH
    fun onBindHeaderViewHolder(holder: VH, position: Int)
    fun getItemCount(): Int
}
