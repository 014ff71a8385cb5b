/*
 * Hosts one SportVenueFragment for the venue handed over by launch. initView reads the venue from
 * the intent, places a fragment built from its id into R.id.container, and shows the venue name as
 * the toolbar title. The activity acts as the schedule view for MatchEventSchedulesPresenterV2.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportVenueBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGameVenues
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.views.fragment.SportVenueFragment

class SportVenuesActivity : BaseV2Activity<MatchEventScheduleInteractorV2.View,
        MatchEventSchedulesPresenterV2,
        ActivitySportVenueBinding>(), MatchEventScheduleInteractorV2.View{

    /**
     * Stays null when the activity is started without a "venue" extra. In that case the fragment
     * receives a null id and the toolbar title is set to null.
     */
    private var venueIntent: IGameVenues? = null

    override var mPresenter = MatchEventSchedulesPresenterV2()

    companion object {
        fun launch(context: Context, venue: IGameVenues) {
            val intent = Intent(context, SportVenuesActivity::class.java)
            intent.putExtra("venue", venue)
            context.startActivity(intent)
        }
    }

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportVenueBinding {
        return ActivitySportVenueBinding.inflate(inflater)
    }

    override fun initView() {
        // The cast expects the extra to be an IGameVenues, as launch stores it. A value of another
        // type under this key throws ClassCastException.
        if (intent.hasExtra("venue")) {
            venueIntent = intent.getSerializableExtra("venue") as IGameVenues
        }
        mViewBinding?.apply {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.container, SportVenueFragment.newInstance(venueIntent?.id)
            )
            // commitAllowingStateLoss lets the replacement run even after instance state has been
            // saved, but the change may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            toolbar.title = venueIntent?.name
        }
    }

    override fun isStatusBarDark() = true
}
