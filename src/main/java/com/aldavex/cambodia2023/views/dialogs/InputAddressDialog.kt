/*
 * Shows a full-width dialog with address and city fields prefilled and trimmed, and an empty phone
 * field. Pressing Save hands the three trimmed values to onClick and then closes the dialog.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.cambodia2023.databinding.DialogInputAddressBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class InputAddressDialog(
    context: Context,
    address: String,
    city: String,
    private val onClick: (String, String, String) -> Unit,
) : Dialog(context) {

    private val binding: DialogInputAddressBinding =
        DialogInputAddressBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Arguments follow onClick's order: address, city, phone. For example, " Phnom Penh "
        // arrives as "Phnom Penh". The callback runs before dismiss.
        binding.tvSave.setSafeOnClickListener {
            onClick(
                binding.edAddress.text.toString().trim(),
                binding.edCity.text.toString().trim(),
                binding.edPhone.text.toString().trim(),
            )
            dismiss()
        }

        binding.edAddress.setText(address.trim())
        binding.edCity.setText(city.trim())
    }

}
