/*
 * Shows the news page in the web view it inherits from MatchWebViewFragment, using the English or
 * the Khmer path depending on the context's language, with the news title and back and forward
 * controls.
 */
package com.aldavex.cambodia2023.views.fragment

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.utils.isEnglish

class NewsTabFragment : MatchWebViewFragment() {

    override fun getWebUrl(): String {
        return if (requireContext().isEnglish()) "https://games-portal.example/news-mobile"
        else "https://games-portal.example/km/news-mobile"
    }

    override fun getTextTitle(): Int {
        return R.string.news
    }

    override fun shouldShowBackForward(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): NewsTabFragment {
            return NewsTabFragment()
        }
    }
}
