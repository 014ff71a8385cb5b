/*
 * Shows a sliding panel for choosing how many resident and international tickets to buy in one
 * zone, under one shared cap. showSelection resets both counts, fills in the zone name and prices,
 * sets up every button and slides the panel in. The plus and minus handlers change localQty and
 * intlQty. The Next handler reads those counts and hands them to onNext. The panel starts gone,
 * and hideSelection slides it out again.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ViewSelectTicketTypeBinding
import com.aldavex.cambodia2023.models.ZoneModel
import com.aldavex.cambodia2023.utils.formatKHR
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.utils.showPopUp
import com.aldavex.cambodia2023.utils.slideInRight
import com.aldavex.cambodia2023.utils.slideOutRight
import androidx.appcompat.widget.LinearLayoutCompat

class SelectTicketTypeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

  private val viewBinding: ViewSelectTicketTypeBinding = ViewSelectTicketTypeBinding.inflate(LayoutInflater.from(context),this,true)

  /**
   * Counts for the two ticket kinds; the plus buttons never let their sum pass max.
   */
  private var localQty = 0
  private var intlQty = 0
  init {
    viewBinding.llSelectTypeZone.gone()
  }

  /**
   * Must run before any button in the panel works, since this is where the click handlers are set.
   * Each call sets both counts back to zero, so reopening the panel starts fresh. Example: with
   * max = 4 and 3 local tickets chosen, only one more ticket of either kind can be added.
   */
  fun showSelection(zoneModel: ZoneModel, hasIntlPricing: Boolean, max: Int, onNext: (Int, Int) -> Unit) {
    this.intlQty = 0
    this.localQty = 0
    this.max = max
    viewBinding.apply {
      tvQtyLocal.text = "0"
      tvQtyIntl.text = "0"
      llSelectTypeZone.hide()
      llSelectTypeZone.slideInRight()
      tvSelectTypeZoneTitle.text = zoneModel.name
      tvSelectSeatCancel.setSafeOnClickListener {
        hideSelection()
      }
      setUpQtyLocal()
      setUpQtyIntl()
      tvSelectSeatNext.setSafeOnClickListener {
        // With nothing chosen, Next shows a prompt and does not call onNext.
        if (localQty == 0 && intlQty == 0) {
          showPopUp(context, context.getString(R.string.please_select_ticket))
          return@setSafeOnClickListener
        }
        onNext(localQty, intlQty)
      }
      // A price of exactly 0.0 shows the free label instead of a formatted amount.
      tvResidentPrice.text = if (zoneModel.price == 0.0 ) context.getString(R.string.free) else formatKHR(zoneModel.price)
      tvIntlPrice.text = if (zoneModel.intlPrice == 0.0 ) context.getString(R.string.free) else formatKHR(zoneModel.intlPrice)
      // Without international pricing, the international row and its divider leave the layout, so
      // intlQty cannot rise above zero.
      if (hasIntlPricing) {
        line.show()
        llIntl.show()
      }else{
        line.gone()
        llIntl.gone()
      }
    }
  }

  /**
   * Renders the note as HTML in a WebView with JavaScript enabled and no base URL.
   */
  fun setNote(string: String){
    viewBinding.tvNote.apply {
      settings.javaScriptEnabled = true
      loadDataWithBaseURL(null, string, "text/html; charset=utf-8", "UTF-8", null)
    }
  }
  /**
   * Cap on localQty + intlQty combined; it is 1 until showSelection replaces it.
   */
  private var max = 1
  private fun setUpQtyLocal() {
    viewBinding.apply {
      ivMinusLocal.setSafeOnClickListener {
        if (localQty > 0){
          localQty-- // Decrement the quantity
          tvQtyLocal.text = localQty.toString() // Update the TextView
        }
      }
      ivAddLocal.setSafeOnClickListener {
        // The check uses the combined total, so local tickets also use up room for international
        // ones.
        if (localQty + intlQty < max) {
          localQty++ // Increment the quantity
          tvQtyLocal.text = localQty.toString() // Update the TextView
        }
      }
    }
  }
  private fun setUpQtyIntl() {
    viewBinding.apply {
      ivMinusIntl.setSafeOnClickListener {
        if (intlQty > 0){
          intlQty-- // Decrement the quantity
          tvQtyIntl.text = intlQty.toString() // Update the TextView
        }
      }
      ivAddIntl.setSafeOnClickListener {
        // Same combined-total check as the local plus button.
        if (localQty + intlQty < max) {
          intlQty++ // Increment the quantity
          tvQtyIntl.text = intlQty.toString() // Update the TextView
        }
      }
    }
  }

  /**
   * Only animates the panel out; the counts stay until the next showSelection resets them.
   */
  fun hideSelection(){
    viewBinding.apply {
      llSelectTypeZone.slideOutRight()
    }
  }
}
