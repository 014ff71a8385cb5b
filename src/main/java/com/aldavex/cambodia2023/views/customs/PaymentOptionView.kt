/*
 * Inflates a payment-option layout into itself. setData then rebuilds rgPaymentMethod with one row
 * per entry of the JSON "data" array. Each row shows a localized name, either a card logo or a
 * localized description, and a second logo. Tapping a row unchecks the radio held in checkedRadio,
 * checks the row's own radio, reports the entry's "code" through onPaymentOptionClick and stores
 * that radio in checkedRadio. Tapping the row that is already stored does nothing.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.aldavex.cambodia2023.databinding.HolderPaymentMethodItemBinding
import com.aldavex.cambodia2023.databinding.ViewPaymentOptionBinding
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.loadLogo
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import org.json.JSONObject

/**
 * Builds one selectable row per payment method under rgPaymentMethod, with single selection
 * tracked manually through checkedRadio.
 */
class PaymentOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var viewBinding: ViewPaymentOptionBinding
    /**
     * Receives the tapped entry's "code" string, and only when the selection moves to a different
     * row; while it is null, taps still move the check marks.
     */
    var onPaymentOptionClick: ((id: String) -> Unit)? = null
    /**
     * Radio of the last selected row, null until the first tap; each click compares against it and
     * unchecks it before checking the new row.
     */
    private var checkedRadio: RadioButton? = null

    init {
        viewBinding =
            ViewPaymentOptionBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

    }

    fun setData(jsonObject: JSONObject) {
        // Clearing first lets setData be called again without rows piling up; checkedRadio still
        // points at a removed button afterwards.
        viewBinding.rgPaymentMethod.removeAllViews()
        val jsonArray = jsonObject.getJsonArray("data")
        (0 until jsonArray.length()).forEach { i ->
            val binding = HolderPaymentMethodItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            val paymentMethod = jsonArray.getJsonObject(i)

            val locales = paymentMethod.getJsonArray("locales")
            binding.apply {
                tvPaymentMethod.text = locales.getLocalize(context, "name")

                // Only the "CARDS" entry shows the imageUrl logo and hides the description; every
                // other code hides the card image and shows the localized description.
                if (paymentMethod.optString("code") == "CARDS") {
                    binding.ivCard.loadLogo(paymentMethod.optString("imageUrl"))
                    ivCard.show()
                    tvPaymentMethodDescription.gone()
                } else {
                    ivCard.gone()
                    tvPaymentMethodDescription.text =
                        locales.getLocalize(context, "description")
                    tvPaymentMethodDescription.show()
                }
                ivPaymentMethod.loadLogo(paymentMethod.optString("image2Url"))

                root.setSafeOnClickListener {
                    // Tapping the already selected row is a no-op, so the callback fires once per
                    // change of selection rather than once per tap.
                    if (checkedRadio != rbPaymentMethod) {
                        if (checkedRadio != null) {
                            checkedRadio?.isChecked = false
                        }
                        rbPaymentMethod.isChecked = !rbPaymentMethod.isChecked
                        onPaymentOptionClick?.invoke(paymentMethod.optString("code"))
                        checkedRadio = rbPaymentMethod
                    }
                }
                viewBinding.rgPaymentMethod.addView(root)
            }
        }
    }
}
