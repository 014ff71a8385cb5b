/*
 * Reuses TermPolicyActivity's web-page screen, supplying a language-dependent URL and an about
 * title, and launch starts it from any Context.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.utils.isEnglish

class AboutNoccActivity : TermPolicyActivity() {
  override fun getWebUrl(): String {
    // isEnglish picks between the root page and the km-path page, so only these two URLs are ever
    // returned.
    return when (isEnglish(this)) {
      true -> "https://event-site.example/mobile-about"
      false -> "https://event-site.example/km/mobile-about"
    }
  }

  override fun getToolbarTitle(): String {
    return getString(R.string.about_nocc)
  }

  companion object {
    fun launch(context: Context) {
      context.startActivity(Intent(context, AboutNoccActivity::class.java))
    }
  }
}
