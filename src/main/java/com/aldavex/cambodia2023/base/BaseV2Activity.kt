package com.aldavex.cambodia2023.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * BaseActivity with a typed presenter and view binding.
 */
abstract class BaseV2Activity<V : BaseView, P : BasePresenter<V>, B : ViewBinding> : BaseActivity<V, P>() {
    abstract override var mPresenter: P

    /** The binding BaseActivity.onCreate built and set as the content view. */
    @Suppress("UNCHECKED_CAST")
    protected val mViewBinding: B? get() = binding as B

    /**
     * Narrowing the return type to B is what keeps mViewBinding's cast right.
     */
    abstract override fun getLayoutViewBinding(inflater: LayoutInflater): B
}
