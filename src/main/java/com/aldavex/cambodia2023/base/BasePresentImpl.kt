/*
 * Keeps the attached view and context. Attaching also calls the view's initView, and detaching
 * clears only the view.
 */
package com.aldavex.cambodia2023.base

import android.content.Context

open class BasePresentImpl<V : BaseView> : BasePresenter<V> {
    protected var mView: V? = null
    protected var mContext: Context? = null


    override fun detachView() {
        this.mView = null
    }

    override fun attachView(context: Context, view: V) {
        mContext = context
        mView = view
        mView?.initView()
    }
}
