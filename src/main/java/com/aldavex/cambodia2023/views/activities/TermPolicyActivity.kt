/*
 * Shows either the terms of service or the privacy policy in a WebView, chosen by the "IS_TERM"
 * boolean extra that the companion launchers put on the Intent. initView reads that flag twice,
 * once for the title shown in two views and once for the page address, then loads the page. The
 * inner WebViewClient ties the base screen's loading indicator to page loads. Both getters are
 * open, so a subclass can change the title or page without touching the setup.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityTermPolicyBinding
import com.aldavex.cambodia2023.interactors.TermInteractor
import com.aldavex.cambodia2023.presenters.TermPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import org.json.JSONObject

open class TermPolicyActivity : BaseV2Activity<TermInteractor.View, TermInteractor.Presenter, ActivityTermPolicyBinding>(),
    TermInteractor.View {

    companion object {
        fun launchTerm(context: Context) {
            // launchTerm passes true explicitly, while launchPolicy relies on the default of
            // false.
            launch(context, true)
        }

        fun launchPolicy(context: Context) {
            launch(context)
        }

        /**
         * The "IS_TERM" key here must match the key read in getToolbarTitle and getWebUrl, or both
         * fall back to the policy.
         */
        private fun launch(context: Context, isTerm: Boolean = false) {
            context.startActivity(
                Intent(context, TermPolicyActivity::class.java)
                    .putExtra("IS_TERM", isTerm)
            )
        }
    }

    override var mPresenter: TermInteractor.Presenter = TermPresenter()
    override fun getLayoutViewBinding(inflater: LayoutInflater) = ActivityTermPolicyBinding.inflate(inflater)

    override fun initView() {
        // If the binding is null, run is skipped and no page is loaded.
        mViewBinding?.run {
            tvTermTitle.text = getToolbarTitle()
            toolbar.title = getToolbarTitle()

            webViewTerm.settings.javaScriptEnabled = true
            // The client is attached before loadUrl so the first load already triggers the loading
            // indicator.
            webViewTerm.webViewClient = MyWebViewClient()
            webViewTerm.loadUrl(getWebUrl())

            ivTermBack.setSafeOnClickListener { onBackPressed() }
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

    override fun onGetDataSuccess(jsonObject: JSONObject, isTerm: Boolean) {
    }

    override fun onGetDataFailed(errorMessage: String) {
    }

    open fun getToolbarTitle(): String {
        // A missing extra reads as false, so a plain Intent shows the privacy policy.
        return if (intent.getBooleanExtra("IS_TERM", false)) {
            this@TermPolicyActivity.getString(R.string.terms_of_service)
        } else {
            this@TermPolicyActivity.getString(R.string.privacy_policy)
        }
    }

    open fun getWebUrl(): String {
        // The same flag as the title is used here, so the heading and the page always match.
        return if (intent.getBooleanExtra("IS_TERM", false)) {
            "https://dev.app.example/v1/terms"
        } else {
            "https://dev.app.example/v1/privacy"
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning the default result lets the WebView follow links itself instead of handing
            // them to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(webView: WebView?, homePageUrl: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, homePageUrl, favicon)
            // This runs for every page start, including links followed inside the WebView, and
            // onPageFinished below hides the indicator again.
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
        }
    }
}
