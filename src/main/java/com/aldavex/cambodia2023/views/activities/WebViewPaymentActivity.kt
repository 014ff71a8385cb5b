/*
 * Hosts a payment page in a WebView and reports the outcome to the caller through the activity
 * result. launch builds the intent with the page URL, a success URL and a timeout, and initView
 * loads that page with JavaScript enabled behind a loading indicator. When the payment URL itself
 * becomes visible, the loading indicator is hidden and a countdown starts; if it expires, a popup
 * is shown and the activity then finishes. Loading a resource equal to the success URL sets
 * RESULT_OK once and finishes, while a back press confirmed with OK sets RESULT_CANCELED.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivityPaymentWebViewBinding
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

class WebViewPaymentActivity :
    BaseV2Activity<BaseView, BasePresenter<BaseView>, ActivityPaymentWebViewBinding>(),
    BaseView {

    companion object {
        /**
         * Only builds the intent; blockIn is the countdown length in milliseconds, read back under
         * TIME_OUT by startCountDown.
         */
        fun launch(context: Context, url: String, successUrl: String, blockIn: Long): Intent =
            Intent(context, WebViewPaymentActivity::class.java)
                .putExtra("PAYMENT_URL", url)
                .putExtra("PAYMENT_SUCCESS_URL", successUrl)
                .putExtra("TIME_OUT", blockIn)
    }

    /**
     * Re-read from the intent on every access, falling back to an empty string when the extra is
     * missing.
     */
    private val paymentUrl: String
        get() = intent.getStringExtra("PAYMENT_URL") ?: String()

    override var mPresenter: BasePresenter<BaseView> = BasePresentImpl()

    override fun isStatusBarDark(): Boolean {
        return true
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityPaymentWebViewBinding {
        return ActivityPaymentWebViewBinding.inflate(inflater)
    }

    override fun initView() {
        mViewBinding?.webViewPayment?.apply {
            settings.javaScriptEnabled = true
            webViewClient = mWebViewClient
            loadUrl(paymentUrl)
        }
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer object is not kept anywhere, so this flag is the only way to stop it: its next
        // onTick, at most about one second later, cancels it.
        isCanceled = true
    }

    private var isCanceled = false

    private fun startCountDown() {
        // Without a TIME_OUT extra the session lasts 5 * 60 * 1000 = 300000 ms, that is five
        // minutes.
        val blockIn = intent.getLongExtra("TIME_OUT", 5 * 60 * 1000)
        object : CountDownTimer(blockIn, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Cancelling here stops the timer before onFinish, so no expiry popup appears
                // after the activity is destroyed.
                if (isCanceled) {
                    cancel()
                }
            }

            override fun onFinish() {
                showPopUp(getString(R.string.payment_session_expired)) {
                    finish()
                }
            }
        }.start()
    }

    /**
     * Guards against onLoadResource reporting the success URL more than once, so setResult and
     * finish run a single time.
     */
    private var isSuccess = false
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("mWebViewClient", "onPageStarted: $url")
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Exact string match: if the page redirects and commits under a different URL, the
            // loading indicator stays and no countdown starts.
            if (url == paymentUrl) {
                hideLoading()
                startCountDown()
            }
            Log.e("mWebViewClient", "onPageCommitVisible: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("mWebViewClient", "onPageFinished: $url")
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Log.e("mWebViewClient", "onLoadResource: $url")
            // Success is detected by an exact match of a loaded resource URL against the
            // PAYMENT_SUCCESS_URL extra, not by page navigation.
            if (url == intent.getStringExtra("PAYMENT_SUCCESS_URL") && !isSuccess) {
                isSuccess = true
                Log.e("mWebViewClient", "******1111")
                setResult(RESULT_OK)
                finish()
            }
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            Log.e("mWebViewClient", "doUpdateVisitedHistory: $url")
        }
    }

    /**
     * Back only closes the screen after OK is pressed in the dialog; Cancel just dismisses it, and
     * the dialog cannot be dismissed any other way.
     */
    override fun onBackPressed() {
        PopUpDialog(this, getString(R.string.are_you_sure_you_want_to_close)).apply {
            setPositiveButton(getString(R.string.ok)) {
                setResult(RESULT_CANCELED)
                // Runs the activity's default back handling, which finishes it with the
                // RESULT_CANCELED just set.
                super.onBackPressed()
            }
            setNegativeButton(onClickListener = null)
            setCancelable(false)
            show()
        }
    }
}
