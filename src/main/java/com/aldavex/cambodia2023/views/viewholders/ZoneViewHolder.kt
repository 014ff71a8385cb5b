/*
 * Binds one zone row: its name, its price formatted by formatKHR, its banner image, and a select
 * button whose label, tint and click handlers depend on whether the zone can be booked. Callers
 * use the five-argument onBindData, which stores the flags and callbacks in fields before
 * delegating to the one-argument override, so that override always reads the values stored last.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderZoneItemBinding
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.utils.formatKHR
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadBanner
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class ZoneViewHolder(private val binding: HolderZoneItemBinding) :
    BaseViewHolder<ZoneModel>(binding.root) {

    private var onItemClick: ((ZoneModel) -> Unit)? = null
    private var onItemSelected: ((ZoneModel) -> Unit)? = null
    private var hasIntlPrice = false
    /**
     * Set only by the five-argument overload; while true, every zone renders disabled with the
     * booking-ended label unless it is blocked or sold out.
     */
    private var endedSale = false

    override fun onBindData(data: ZoneModel) {
        binding.tvZoneName.text = data.name
        binding.tvPrice.text = data.price.formatKHR()
        binding.ivZone.loadBanner(data.imageUrl)
        val isDisable = data.isBlocked || data.isSoldOut || endedSale
        if (isDisable) {
            // Label priority is blocked, then sold out, then ended sale; a zone both blocked and
            // sold out shows not_available.
            binding.tvSelectSeat.text = when {
                data.isBlocked -> getStringRes(R.string.not_available)
                data.isSoldOut -> getStringRes(R.string.sold_out)
                else -> getStringRes(R.string.booking_ended)
            }

            binding.tvSelectSeat.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.tvSelectSeat.context, R.color.icon_disable)
            )
            // Size the cover to the zone layout once it has been laid out
            binding.llZone.post {
                binding.viewCover.layoutParams = binding.llZone.layoutParams
                binding.viewCover.show()
            }
            // Empty listeners replace any handlers a reused holder kept from an earlier enabled
            // bind, so taps do nothing.
            binding.root.setSafeOnClickListener { }
            binding.tvSelectSeat.setSafeOnClickListener { }
        } else {
            binding.tvSelectSeat.text = getStringRes(R.string.select)
            binding.tvSelectSeat.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.tvSelectSeat.context, R.color.blue)
            )
            binding.root.setSafeOnClickListener { onItemClick?.invoke(data) }
            binding.tvSelectSeat.setSafeOnClickListener { onItemSelected?.invoke(data) }
            // A reused holder may still show the cover from an earlier disabled bind.
            binding.viewCover.gone()
        }
    }

    fun onBindData(
        data: ZoneModel,
        hasIntlPrice: Boolean,
        endedSale: Boolean,
        onItemClick: (ZoneModel) -> Unit,
        onItemSelected: (ZoneModel) -> Unit
    ) {
        this.hasIntlPrice = hasIntlPrice
        this.onItemClick = onItemClick
        this.onItemSelected = onItemSelected
        this.endedSale = endedSale
        onBindData(data)
    }
}
