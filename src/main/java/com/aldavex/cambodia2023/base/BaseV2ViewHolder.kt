package com.aldavex.cambodia2023.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row built on its view binding.
 */
abstract class BaseV2ViewHolder<T, VB : ViewBinding>(val mViewBinding: VB) :
    RecyclerView.ViewHolder(mViewBinding.root) {
    val context: Context get() = itemView.context

    /**
     * A recycled holder is bound to another item, so every view must be set on each call.
     */
    abstract fun onBindData(data: T)
}
