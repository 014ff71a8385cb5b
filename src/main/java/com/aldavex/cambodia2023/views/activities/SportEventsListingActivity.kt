/*
 * Lists the events of one sport. launch serializes the sport into a JSON string extra, and
 * initView parses it back. initView then hosts SportEventListingFragment for that sport in
 * fragmentContainer and fills the toolbar with the sport's localized name, back navigation and
 * icon.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.google.gson.Gson
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportEventListingBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.views.fragment.SportEventListingFragment

class SportEventsListingActivity :  BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2,
        ActivitySportEventListingBinding>(), MatchEventScheduleInteractorV2.View {
    override var mPresenter = MatchEventSchedulesPresenterV2()
    var sportIntent: IGamesSport? = null
    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportEventListingBinding =
            ActivitySportEventListingBinding.inflate(inflater)

    companion object {
        fun launch(context: Context, sport: IGamesSport) {
            val intent = Intent(context, SportEventsListingActivity::class.java)
            // Unlike the details screen, the sport goes in as a Gson JSON string under the same
            // "sport" key, so it must be read with getStringExtra.
            intent.putExtra("sport", Gson().toJson(sport))
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // If the activity is launched without this extra, Gson returns null here, and the non-null
        // assertion in the transaction below then throws.
        sportIntent = Gson().fromJson(intent.getStringExtra("sport"), IGamesSport::class.java)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, SportEventListingFragment.newInstance(sportIntent!!))
            commitAllowingStateLoss()
        }

        mViewBinding?.apply {
            // localizeName receives this activity as its Context, not the binding that apply makes
            // the receiver.
            toolbar.title = sportIntent?.localizeName(this@SportEventsListingActivity)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            sportIntent?.icon?.let {
                imageSport.loadLogo(it)
            }

        }
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }
}
