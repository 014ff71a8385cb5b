/*
 * Holds the binding for a gallery item whose data is a JSONObject; onBindData sets no views from
 * that object.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderMatchGalleryItemBinding
import org.json.JSONObject

class MatchGalleryViewHolder(private val viewBinding: HolderMatchGalleryItemBinding)
    : BaseViewHolder<JSONObject>(viewBinding.root) {
    override fun onBindData(data: JSONObject) = with(viewBinding){

    }

}
