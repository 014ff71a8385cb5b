/*
 * Asks for a phone number in a bottom sheet fragment. The view binding is created in onCreateView
 * and wired in onViewCreated. Next either warns about an empty entry or passes the country code
 * joined to the number to onConfirmClick. The fragment does not dismiss itself, so closing it is
 * left to the caller.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.BottomSheetInputPhoneNumberBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class InputPhoneDialog(val onConfirmClick: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Gives the sheet the BaseBottomSheetDialog style instead of the default bottom sheet
        // theme.
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    // Assigned in onCreateView, so reading it earlier throws an uninitialized-property exception.
    private lateinit var binding: BottomSheetInputPhoneNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetInputPhoneNumberBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNext.setSafeOnClickListener {
            // The code and number are joined with no separator. For example, "855" and " 12345678
            // " give "85512345678".
            val phoneNumber =
                binding.ccp.selectedCountryCode + binding.edPhone.text.toString().trim()
            if (binding.edPhone.text.toString().trim().isEmpty()) {
                // The OK action does nothing beyond closing, and setCancelable(false) stops back
                // presses or outside taps from dismissing the warning.
                PopUpDialog(view.context, getString(R.string.please_input_your_phone_number))
                    .setPositiveButton(getString(R.string.ok)) {}
                    .apply {
                        setCancelable(false)
                        show()
                    }
            } else {
                onConfirmClick(phoneNumber)
            }
        }
    }
}
