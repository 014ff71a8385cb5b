/*
 * Opens the TermPolicyActivity web screen with the news string as its title, loading the URL that
 * launch passes under the "URL" extra.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import com.aldavex.cambodia2023.R

class WebViewNewsActivity : TermPolicyActivity() {

    override fun getToolbarTitle(): String {
        return getString(R.string.news)
    }

    /**
     * A missing extra yields an empty URL rather than null.
     */
    override fun getWebUrl() = intent.getStringExtra("URL") ?: ""

    companion object {
        fun launch(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewNewsActivity::class.java)
                .putExtra("URL", url))
        }
    }
}
