/*
 * Shows an ad page in the TermPolicyActivity web screen, loading the URL that launch stores under
 * the "URL" extra, with an empty toolbar title.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent

class WebViewAdsActivity : TermPolicyActivity() {

    override fun getWebUrl() = intent.getStringExtra("URL") ?: ""

    override fun getToolbarTitle() = ""

    companion object {
        fun launch(context: Context, url: String) {
            context.startActivity(
                Intent(context, WebViewAdsActivity::class.java)
                    .putExtra("URL", url)
            )
        }
    }
}
