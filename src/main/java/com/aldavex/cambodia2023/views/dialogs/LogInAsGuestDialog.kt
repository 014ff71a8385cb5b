/*
 * Bottom sheet that asks a guest for an email and a phone number, and passes both, trimmed, to
 * onConfirmClick once an email is given.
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
import com.aldavex.cambodia2023.databinding.BottomSheetLogInAsGuestBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

/**
 * onConfirmClick defaults to a no-op, so a sheet built without it still dismisses on confirm but
 * passes nothing on.
 */
class LogInAsGuestDialog(private val onConfirmClick: (String, String) -> Unit = { _, _ -> }): BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetLogInAsGuestBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetLogInAsGuestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNoAccConfirm.setSafeOnClickListener {
            val email = binding.edNoAccEmail.text.toString().trim()
            val phone = binding.edNoAccPhone.getText().toString().trim()
            // Only the email is required, and it is trimmed first, so "  " counts as empty; an
            // empty phone is passed on as "". The sheet stays open behind the PopUpDialog so the
            // input can be corrected.
            if (email.isEmpty()) {
                PopUpDialog(requireContext(), getString(R.string.please_input_your_email)).show()
            } else {
                onConfirmClick(email, phone)
                dismiss()
            }
        }

    }
}
