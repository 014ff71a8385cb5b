/*
 * Click handler that opens the match screen with the context given at construction, not the
 * clicked view's.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.view.View
import com.aldavex.cambodia2023.views.activities.MatchActivityV1

class InitViewMatchClick(private val ctx: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        MatchActivityV1.launch(ctx)
    }

}
