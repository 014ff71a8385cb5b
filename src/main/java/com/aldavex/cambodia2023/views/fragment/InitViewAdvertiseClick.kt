/*
 * Click handler that opens the advertise screen using the clicked view's context.
 */
package com.aldavex.cambodia2023.views.fragment

import android.view.View
import com.aldavex.cambodia2023.views.activities.AdvertiseActivity

object InitViewAdvertiseClick : (View) -> Unit {
    override fun invoke(it: View) {
        AdvertiseActivity.launch(it.context)
    }

}
