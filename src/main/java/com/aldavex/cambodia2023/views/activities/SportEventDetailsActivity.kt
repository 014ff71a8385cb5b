/*
 * Shows one round of a sport event. launch packs an optional sport and an optional round into the
 * Intent. initView unpacks them to set the header icon and the toolbar title, then places
 * SportMatchDetailsFragment in the container. The sport travels as a Serializable extra and the
 * round as Gson JSON, so each key must be read back the way it was written.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.google.gson.Gson
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySportEventDetailsBinding
import com.aldavex.cambodia2023.interactors.MatchEventScheduleInteractorV2
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.models.igames.IGamesSport
import com.aldavex.cambodia2023.presenters.MatchEventSchedulesPresenterV2
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.views.fragment.SportMatchDetailsFragment
import org.json.JSONArray

open class SportEventDetailsActivity : BaseV2Activity<MatchEventScheduleInteractorV2.View, MatchEventSchedulesPresenterV2,
        ActivitySportEventDetailsBinding>(), MatchEventScheduleInteractorV2.View {
    override var mPresenter = MatchEventSchedulesPresenterV2()
    private var sportIntent: IGamesSport? = null
    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySportEventDetailsBinding =
            ActivitySportEventDetailsBinding.inflate(inflater)

    private var roundIntent: IGameRound? = null

    companion object {
        /**
         * Either argument may be null. A null argument leaves its key off the Intent, and initView
         * then skips the matching setup.
         */
        fun launch(context: Context, sport: IGamesSport? = null, round: IGameRound? = null) {
            val intent = Intent(context, SportEventDetailsActivity::class.java)
            sport?.let {
                intent.putExtra("sport", it)
            }
            round?.let {
                // The round is stored as a JSON string, which initView parses back into IGameRound
                // with Gson.
                intent.putExtra("round", Gson().toJson(round))
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        if (intent.hasExtra("sport")) {
            // This is read as Serializable because launch stored the object itself under this key.
            // The icon loads only when both the extra and its icon are present.
            sportIntent = intent.getSerializableExtra("sport") as IGamesSport?
            sportIntent?.icon?.let {
                mViewBinding?.imageSport?.loadLogo(it)
            }

        }

        if (intent.hasExtra("round")) {
            // This must run before the fragment transaction, because the fragment receives
            // roundIntent. Without the round extra it stays null, and the fragment is created with
            // null.
            roundIntent = Gson().fromJson(intent.getStringExtra("round"), IGameRound::class.java)
            mViewBinding?.toolbar?.title = roundIntent?.name
        }
        try {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, SportMatchDetailsFragment.newInstance(roundIntent))
                // This commits even if the activity state is already saved, so the transaction may
                // not survive recreation.
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
        mViewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onGetRoundResultRankingSuccess(data: JSONArray, round: String?) {
        super.onGetRoundResultRankingSuccess(data, round)
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

}
