/*
 * Shows a fixed donation page in a WebView, with a progress indicator that stays visible until the
 * page finishes, a load error arrives, or a certificate error is reported. The fragment declares a
 * TicketPresenter, but initView drives the page load itself without it.
 */
package com.aldavex.cambodia2023.views.fragment

import android.net.http.SslError
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.databinding.FragmentDonationBinding
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.show

class DonationFragment :
    BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentDonationBinding>(),
    TicketInteractor.View {

    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentDonationBinding {
        return FragmentDonationBinding.inflate(inflater)
    }

    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    override fun initView() {
        // Nothing is set up or loaded when the binding is null.
        viewBinding?.let { binding ->
            binding.pgDonation.show()
            binding.webViewDonation.settings.javaScriptEnabled = true
            // Together with the wide viewport this zooms the page out to fit its content width to
            // the screen.
            binding.webViewDonation.settings.loadWithOverviewMode = true
            binding.webViewDonation.settings.useWideViewPort = true
            // The client is installed before loadUrl so its callbacks also cover the first load.
            binding.webViewDonation.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.pgDonation.gone()
                }

                // Called for subresources too, so one failing resource can hide the indicator
                // before the main page has finished.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    binding.pgDonation.gone()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    binding.pgDonation.gone()
                    // Cancelling the handler stops the load instead of continuing past the
                    // certificate error.
                    handler?.cancel()
                }

                // Blocks navigation away from the loaded donation page
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return true
                }
            }

            binding.webViewDonation.loadUrl("https://khmercare.com/raise-funds/38e74db4-db09-4447-a906-2f10b62d241a")
        }

    }
}
