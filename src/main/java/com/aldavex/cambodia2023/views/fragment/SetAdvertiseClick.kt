/*
 * Stateless click handler that opens the advertise screen through the clicked view's context.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.View
import com.aldavex.cambodia2023.views.activities.AdvertiseActivity

object SetAdvertiseClick : (View)-> Unit {
    override fun invoke(it: View) {
        AdvertiseActivity.launch(it.context)
    }

}
