/*
 * Binds a sport row from its JSON by showing the localized name and the logo file URL, and sets a
 * click that opens the match detail screen.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleSportItemBinding
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.MatchDetailActivity
import org.json.JSONObject

class MatchScheduleSportViewHolder(private val viewBinding: HolderMatchScheduleSportItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun onBind(data: JSONObject) {
        // The label comes from the locales array under the key name and is resolved with the row's
        // context.
        viewBinding.tvMatchSport.text =
            data.getJsonArray("locales").getLocalize(this.viewBinding.root.context, "name")
        viewBinding.ivMatchSport.loadLogo(data.getJsonObject("logo").optString("fileUrl"))
        // The whole JSON object goes to the detail screen, with the result string as the third
        // argument.
        viewBinding.root.setSafeOnClickListener {
            MatchDetailActivity.launch(
                it.context,
                data,
                it.context.getString(R.string.result)
            )
        }
    }
}
