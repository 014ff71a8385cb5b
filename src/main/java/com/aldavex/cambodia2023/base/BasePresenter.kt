/*
 * Presenter contract: receive a view with its context, then release it.
 */
package com.aldavex.cambodia2023.base

import android.content.Context

interface BasePresenter<V : BaseView> {
    fun detachView()
    fun attachView(context: Context, view: V)
}
