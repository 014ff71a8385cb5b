/*
 * Shows a web page inside a WebView, with pull-to-refresh, optional back/forward buttons and a
 * linear progress bar. The first load is deferred until setMenuVisibility reports the fragment as
 * visible. Two flags decide whether that load is still needed. The inner WebViewClient drives the
 * loading state: page start disables the controls and shows progress, and page finish restores
 * them and marks the load done. Subclasses supply the title, the URL and whether the back/forward
 * row is shown.
 */
package com.aldavex.cambodia2023.views.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.firebase.analytics.FirebaseAnalytics
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentMatchWebViewTabBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

open class MatchWebViewFragment :
    BaseFragment<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2, FragmentMatchWebViewTabBinding>(),
    MatchEventScheduleInteractorV2.View {

    companion object {
        fun newInstance(): MatchWebViewFragment = MatchWebViewFragment()
    }

    override var mPresenter: MatchEventSchedulesPresenterV2 = MatchEventSchedulesPresenterV2()
    /**
     * Set true just before a load is issued and cleared in onPageFinished, so repeated visibility
     * changes do not start a second load.
     */
    private var isWebViewLoading = false
    /**
     * Once true, later visibility changes never trigger loadWebView again; only pull-to-refresh
     * reloads the page.
     */
    private var isWebViewLoadSuccess: Boolean = false
    override fun initView() {
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMatchWebViewTabBinding {
        return FragmentMatchWebViewTabBinding.inflate(inflater)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Loads only when the fragment becomes visible, is attached to a context, and no load is
        // finished or in flight. For example, a second visibility after a successful load does
        // nothing.
        if (menuVisible && context != null && !isWebViewLoadSuccess && !isWebViewLoading) {
            loadWebView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner is stopped at once; progress during the reload comes from
        // linearProgress through the client callbacks instead.
        viewBinding?.swipeRefreshLayout?.setOnRefreshListener {
            try {
                viewBinding?.swipeRefreshLayout?.isRefreshing = false
                viewBinding?.wbResult?.reload()
            } catch (_: Exception) {

            }
        }
        viewBinding?.textTitle?.setText(getTextTitle())
        viewBinding?.imvBack?.setSafeOnClickListener {
            if (canGoBack()) {
                viewBinding?.wbResult?.goBack()
            }
        }
        viewBinding?.imvForward?.setSafeOnClickListener {
            if (canForward()) {
                viewBinding?.wbResult?.goForward()
            }
        }
        // Hidden unless a subclass overrides shouldShowBackForward to return true.
        viewBinding?.llBackForward?.isVisible = shouldShowBackForward()
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun loadWebView(isReload: Boolean = false) {
        try {
            // Settings and the client are applied before loading, so the onPageStarted and
            // onPageFinished callbacks see this load.
            viewBinding?.wbResult?.apply {
                settings.javaScriptEnabled = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                settings.useWideViewPort = true
                webViewClient = MyWebViewClient()
                isWebViewLoading = true
                // With isReload true the current page is reloaded and getWebUrl is not consulted.
                if (isReload) {
                    this.reload()
                } else {
                    this.loadUrl(getWebUrl())

                }
                context?.let {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                    val bundle = bundleOf("url" to this.url)
                    firebaseAnalytics.logEvent("load_result_web_view", bundle)
                }
            }
        } catch (_: Exception) {
        }

    }

    private inner class MyWebViewClient :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // While a page loads, refresh and back/forward are disabled so navigation cannot be
            // triggered mid-load.
            showLoading()
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading()
            super.onPageFinished(view, url)
            // The flags are updated after the controls are re-enabled, which lets
            // setMenuVisibility skip later loads.
            isWebViewLoading = false
            isWebViewLoadSuccess = true
        }

    }

    override fun showLoading() {
        viewBinding?.swipeRefreshLayout?.isEnabled = false
        viewBinding?.imvBack?.isEnabled = false
        viewBinding?.imvForward?.isEnabled = false

        viewBinding?.linearProgress?.show()
    }

    override fun hideLoading() {
        viewBinding?.swipeRefreshLayout?.isEnabled = true
        viewBinding?.imvBack?.isEnabled = true
        viewBinding?.imvForward?.isEnabled = true
        viewBinding?.linearProgress?.gone()
    }

    /**
     * A missing binding gives null and an exception gives false; comparing with true turns both
     * into false.
     */
    fun canGoBack(): Boolean {
        return try {
            viewBinding?.wbResult?.canGoBack()
        } catch (ex: Exception) {
            false
        } == true
    }

    fun canForward(): Boolean {
        return try {
            viewBinding?.wbResult?.canGoForward()
        } catch (ex: Exception) {
            false
        } == true
    }

    fun onBackPress() {
        viewBinding?.wbResult?.goBack()
    }

    fun goForward() {
        viewBinding?.wbResult?.goForward()
    }

    @StringRes
    open fun getTextTitle(): Int = R.string.match

    /**
     * Default address, meant to be replaced by subclasses.
     */
    open protected fun getWebUrl(): String = "https://results.example"
    open protected fun shouldShowBackForward(): Boolean = false
}
