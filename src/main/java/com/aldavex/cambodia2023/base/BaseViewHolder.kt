package com.aldavex.cambodia2023.base

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds one item of type T.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context get() = itemView.context

    abstract fun onBindData(data: T)

    /**
     * Resolves through the row's own context, so the row's configuration and locale apply.
     */
    fun getStringRes(@StringRes id: Int): String = context.getString(id)
}
