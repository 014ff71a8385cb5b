/*
 * Shows a bottom sheet with two choices; it passes the fixed string "male" or "female" to the
 * callback and then closes. The sheet gets the app's bottom-sheet style in onCreateDialog. The
 * binding is inflated in onCreateView, and onViewCreated sets the two listeners on it.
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
import com.aldavex.cambodia2023.databinding.BottomSheetSelectGenderBinding
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

/**
 * Bottom sheet with male and female; a tap reports "male" or "female" and closes.
 */
class SelectGenderDialog(private val onSelect: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView, which runs before onViewCreated reads it.
    private lateinit var binding: BottomSheetSelectGenderBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSelectGenderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMale.setSafeOnClickListener {
            // The callback always gets these lowercase literals, not the label text shown on
            // screen, whatever the display language.
            onSelect("male")
            dismiss()
        }
        binding.tvFemale.setSafeOnClickListener {
            onSelect("female")
            dismiss()
        }
    }
}
