/*
 * Binds one sport event row: its only text is the name picked from the item's locales array by
 * getLocalize with the holder's context.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseV2ViewHolder
import com.aldavex.cambodia2023.databinding.HolderSportEventItemBinding
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getLocalize
import org.json.JSONObject

class SportEventViewHolder(itemBinding: HolderSportEventItemBinding): BaseV2ViewHolder<JSONObject, HolderSportEventItemBinding>(itemBinding) {
    override fun onBindData(data: JSONObject) {
        mViewBinding.tvSportEvent.text = data.getJsonArray("locales").getLocalize(context,"name")
    }
}
