/*
 * Click handler for the view-all link that opens the upcoming-events screen via the clicked view's
 * context.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.View
import com.aldavex.cambodia2023.views.activities.UpComingActivity

object SetDataUpcomingClick : (View) -> Unit {
    override fun invoke(it: View) {
        UpComingActivity.launch(it.context)
    }

}
