/*
 * Binds a sponsor logo item: the fileUrl string inside the JSON item's logo object is passed to
 * loadLogo for the image view, and nothing else is shown.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderSponsorLogoItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.loadLogo
import org.json.JSONObject

class SponsorLogoViewHolder(private val viewBinding: HolderSponsorLogoItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind(jsonObject: JSONObject) {
         viewBinding.ivSponsorLogo.loadLogo(jsonObject.getJsonObject("logo").optString("fileUrl"))
    }
}
