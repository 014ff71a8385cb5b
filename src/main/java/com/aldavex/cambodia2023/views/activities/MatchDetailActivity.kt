/*
 * Shows a detail header for one sport: its logo, localized name and summary counts of events,
 * countries and athletes. launch serializes the sport JSON into an intent extra, and initView
 * parses it back and fills the bound views. The presenter is a BasePresentImpl, and this screen
 * makes no presenter calls.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.ActivityMatchDetailBinding
import com.aldavex.cambodia2023.utils.getCount
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import org.json.JSONObject

class MatchDetailActivity : BaseV2Activity<BaseView, BasePresenter<BaseView>, ActivityMatchDetailBinding>() {

    companion object {
        /**
         * The whole sport object travels as a string extra because Intent extras cannot hold a
         * JSONObject directly; title becomes the header text.
         */
        fun launch(context: Context, jsonObject: JSONObject, title:String) {
            context.apply {
                startActivity(
                    Intent(this, MatchDetailActivity:: class.java)
                        .putExtra("MATCH_SPORT", jsonObject.toString())
                        .putExtra("MATCH_DETAIL_TITLE", title)
                )
            }
        }
    }

    override var mPresenter: BasePresenter<BaseView> = BasePresentImpl()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityMatchDetailBinding {
        return ActivityMatchDetailBinding.inflate(inflater)
    }

    override fun initView() {

        // This rebuilds the object from the MATCH_SPORT string written by launch.
        val sport = JSONObject(
            intent.getStringExtra("MATCH_SPORT") ?: ""
        )


        mViewBinding?.apply {
            tvDetailTitle.text = intent.getStringExtra("MATCH_DETAIL_TITLE")
            ivMatchBack.setSafeOnClickListener {
                onBackPressed()
            }

            // optString gives an empty string when fileUrl is absent, and that value is passed to
            // loadLogo unchanged.
            ivSport.loadLogo(sport.getJsonObject("logo").optString("fileUrl"))
            tvSportName.text = sport.getJsonArray("locales").getLocalize(this@MatchDetailActivity, "name")

            // optInt returns 0 when a summary key is missing, and getCount formats the number
            // after a localized label, for example the events label, a colon and the formatted
            // totalMatchEvent.
            tvEvent.text = "${getString(R.string.events)}: ${sport.getJsonObject("summary").optInt("totalMatchEvent").getCount()}"
            tvCountry.text = "${getString(R.string.countries)}: ${sport.getJsonObject("summary").optInt("totalCountry").getCount()}"
            tvAthlete.text = "${getString(R.string.athlete)}: ${sport.getJsonObject("summary").optInt("totalAthlete").getCount()}"

            sport.getJsonArray("matchEvents")?.let {
            }
        }

    }

    override fun isStatusBarDark(): Boolean = true
}
