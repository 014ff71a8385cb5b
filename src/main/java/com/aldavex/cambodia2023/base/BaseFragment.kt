/*
 * Base fragment whose subclass inflates the binding in onCreateView. The presenter attaches in
 * onViewCreated using the host context. onAttach stores the context that the lazily built loading
 * dialog needs, so loading helpers work only after attach. Pop-up helpers do nothing while the
 * fragment has no context.
 */
package com.aldavex.cambodia2023.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.views.dialogs.LoadingDialog
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

abstract class BaseFragment<V : BaseView, T : BasePresenter<in V>, B : ViewBinding> : Fragment(),
    BaseView {
    /**
     * Readable by anyone but set only by subclasses. It is null when getLayoutViewBinding returns
     * null, in which case onCreateView returns no view.
     */
    var viewBinding: B? = null
        protected set
    protected lateinit var mContext: Context
    /**
     * mContext is lateinit and set in onAttach, so first use before attach throws.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(mContext)
    }

    abstract var mPresenter: T
    abstract fun getLayoutViewBinding(inflater: LayoutInflater): B?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = getLayoutViewBinding(inflater)
        return viewBinding?.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(javaClass.name, "onViewCreated: ======")
        // The presenter is attached only when the fragment still has a context.
        context?.let {
            mPresenter.attachView(it, this as V)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(javaClass.name, "onCreate: ======")
    }

    override fun onAttach(context: Context) {
        // Stored before super.onAttach so it is set for every later lifecycle step.
        mContext = context
        super.onAttach(mContext)
    }

    /**
     * There is no exception handling here, so failures from show or dismiss reach the caller.
     */
    open fun showLoading() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    open fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun isLogin(): Boolean {
        return try {
            // requireContext throws when the fragment is detached; that case is caught and returns
            // false.
            AppSharePreference.getInstance(requireContext()).accessToken.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun showPopUp(message: String, onPositiveClick: (() -> Unit)? = null) {
        context?.let {
            PopUpDialog(it, message).setPositiveButton(
                getString(R.string.ok)
            ) {
                onPositiveClick?.invoke()
            }.show()
        }
    }

    /**
     * Adds a Cancel button whose callback runs on a negative click.
     */
    fun showPopUp(
        message: String,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ) {
        context?.let {
            PopUpDialog(it, message).setPositiveButton(
                getString(R.string.ok)
            ) {
                onPositiveClick?.invoke()
            }.setNegativeButton(
                getString(R.string.cancel)
            ) {
                onNegativeClick?.invoke()
            }.show()
        }
    }
}
