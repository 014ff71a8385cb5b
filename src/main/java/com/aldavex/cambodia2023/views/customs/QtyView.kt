/*
 * Quantity stepper whose minus and plus buttons keep qty within 0 to 10 and notify
 * orderTicketCallback after each change; setQty assigns without bounds and also notifies. tvQty is
 * written only by setData, so a click changes qty without redrawing the number.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.aldavex.cambodia2023.databinding.ViewQtyBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class QtyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var binding: ViewQtyBinding
    private var qty = 0
    var orderTicketCallback: OrderTicketCallback? = null

    init {
        binding = ViewQtyBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivMinus.setSafeOnClickListener {
            // At 0 a minus tap is ignored and no callback is sent.
            if (qty > 0) {
                qty--
                orderTicketCallback?.onQtyChanged(qty)
            }
        }
        binding.ivAdd.setSafeOnClickListener {
            // The upper bound is inclusive: 9 becomes 10, and taps at 10 are ignored.
            if (qty < 10) {
                qty++
                orderTicketCallback?.onQtyChanged(qty)
            }
        }
    }

    fun setText(string: String) {
        binding.tvLabel.text = string
    }

    fun setQty(qty: Int) {
        // Not clamped: setQty(15) stores 15, after which plus taps are ignored and a minus tap
        // gives 14.
        this.qty = qty
        orderTicketCallback?.onQtyChanged(qty)
    }

    fun setData(displayPrice: String) {
        binding.tvQty.text = qty.toString()
        binding.tvTicketPrice.text = displayPrice
    }

    interface OrderTicketCallback {
        fun onQtyChanged(qty: Int)
    }
}
