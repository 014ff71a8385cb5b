/*
 * Click handler that opens the medal view of the match screen with the context given at
 * construction.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.view.View
import com.aldavex.cambodia2023.views.activities.MatchActivityV1

class InitViewMedalClick(private val ctx : Context) : (View) -> Unit {
    override fun invoke(it: View) {
        MatchActivityV1.launchMedal(ctx)
    }

}
