/*
 * Binds a sponsor banner item from JSON: the image comes from fileUrl inside the banner object,
 * and the caption from name or nameKm, chosen by whether the context reports English.
 */
package com.aldavex.cambodia2023.views.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderSponsorBannerItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.isEnglish
import com.aldavex.cambodia2023.utils.loadBanner
import org.json.JSONObject

class SponsorBannerViewHolder(private val viewBinding: HolderSponsorBannerItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun onBind(jsonObject: JSONObject) {
         viewBinding.ivSponsorBanner.loadBanner(jsonObject.getJsonObject("banner").optString("fileUrl"))
         viewBinding.tvSponsorBanner.text = jsonObject.getStr(if (itemView.context.isEnglish()) "name" else "nameKm")
    }
}
