/*
 * Shows sponsors from a JSONArray, one row per element: isBanner, fixed at construction, picks for
 * every row either the banner or the logo holder, and onBindViewHolder hands each holder the JSON
 * object at its position.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderSponsorBannerItemBinding
import com.aldavex.cambodia2023.databinding.HolderSponsorLogoItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.SponsorBannerViewHolder
import com.aldavex.cambodia2023.views.viewholders.SponsorLogoViewHolder
import org.json.JSONArray

/**
 * Sponsors of one tier, shown as banners with a caption or as bare logos.
 */
class SponsorAdapter(private val data: JSONArray, private val isBanner: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isBanner) SponsorBannerViewHolder(HolderSponsorBannerItemBinding.inflate(inflater, parent, false))
        else SponsorLogoViewHolder(HolderSponsorLogoItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class rather than a view type picks the bind call, since getItemViewType is
        // not overridden and every row shares type 0.
        when (holder) {
            is SponsorBannerViewHolder -> holder.onBind(data.getJsonObject(position))
            is SponsorLogoViewHolder -> holder.onBind(data.getJsonObject(position))
        }
    }

    /**
     * The row count is read from the array on each call.
     */
    override fun getItemCount(): Int = data.length()
}
