/*
 * Custom bottom navigation bar with five tabs that inflates its layout into itself and highlights
 * one tab at a time. A click on any tab container, or a direct call to updateTab, goes through
 * updateTab. That method greys out all five tabs, highlights the chosen one and then tells
 * onBottomTabListener. selectedTabMode holds the current tab so that selecting it again does
 * nothing. A listener set after a selection is not told about the tab already chosen.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewBottomTabBinding
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class BottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    var onBottomTabListener: OnBottomTabListener? = null
    /**
     * Null until the first updateTab, so the first call always goes through, whatever tab it
     * names.
     */
    private var selectedTabMode: TabMode? = null
    /**
     * Declared before the init block, so binding exists when init attaches the click handlers.
     * attachToRoot true places the inflated views inside this layout.
     */
    private val binding = ViewBottomTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.llHome.setSafeOnClickListener {
            updateTab(TabMode.HOME)
        }
        binding.llTicket.setSafeOnClickListener {
            updateTab(TabMode.TICKET)
        }
        binding.llShop.setSafeOnClickListener {
            updateTab(TabMode.SHOP)
        }
        binding.llDonation.setSafeOnClickListener {
            updateTab(TabMode.DONATION)
        }
        binding.llMore.setSafeOnClickListener {
            updateTab(TabMode.MORE)
        }
    }

    fun updateTab(tabMode: TabMode) {
        // Selecting the current tab again returns here, so the listener is not called twice; for
        // example, tapping Home twice notifies it once.
        if (tabMode == selectedTabMode)
            return
        selectedTabMode = tabMode
        // Every tab is reset to its idle look first, so the when below only has to turn one tab on
        // and no earlier highlight is left behind.
        binding.lineHome.hide()
        binding.lineTicket.hide()
        binding.lineShop.hide()
        binding.lineDonation.hide()
        binding.lineMore.hide()

        binding.tvHome.setTextColor(ContextCompat.getColor(context, R.color.icon_disable))
        binding.ivHome.setImageResource(R.drawable.ic_home_grey)
        binding.tvTicket.setTextColor(ContextCompat.getColor(context, R.color.icon_disable))
        binding.ivTicket.setImageResource(R.drawable.ic_ticket_grey)
        binding.tvShop.setTextColor(ContextCompat.getColor(context, R.color.icon_disable))
        binding.ivShop.setImageResource(R.drawable.ic_shop_grey)
        binding.tvDonation.setTextColor(ContextCompat.getColor(context, R.color.icon_disable))
        binding.ivDonation.setImageResource(R.drawable.ic_donation_grey)
        binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.icon_disable))
        binding.ivMore.setImageResource(R.drawable.ic_menu_grey)

        when (tabMode) {
            TabMode.HOME -> {
                binding.lineHome.show()
                binding.tvHome.setTextColor(ContextCompat.getColor(context, R.color.icon_enable))
                binding.ivHome.setImageResource(R.drawable.ic_home)
            }
            TabMode.TICKET -> {
                binding.lineTicket.show()
                binding.tvTicket.setTextColor(ContextCompat.getColor(context, R.color.icon_enable))
                binding.ivTicket.setImageResource(R.drawable.ic_ticket)
            }
            TabMode.SHOP -> {
                binding.lineShop.show()
                binding.tvShop.setTextColor(ContextCompat.getColor(context, R.color.icon_enable))
                binding.ivShop.setImageResource(R.drawable.ic_shop)
            }
            TabMode.DONATION -> {
                binding.lineDonation.show()
                binding.tvDonation.setTextColor(ContextCompat.getColor(context, R.color.icon_enable))
                binding.ivDonation.setImageResource(R.drawable.ic_donation)
            }
            TabMode.MORE -> {
                binding.lineMore.show()
                binding.tvMore.setTextColor(ContextCompat.getColor(context, R.color.icon_enable))
                binding.ivMore.setImageResource(R.drawable.ic_menu)
            }
        }
        // Runs after the visuals change, and for programmatic calls as well as taps. A listener
        // that calls updateTab with another tab therefore re-enters this method.
        onBottomTabListener?.onClick(tabMode)
    }

    interface OnBottomTabListener {
        fun onClick(tabMode: TabMode)
    }

    enum class TabMode {
        HOME,
        TICKET,
        SHOP,
        DONATION,
        MORE,
    }
}
