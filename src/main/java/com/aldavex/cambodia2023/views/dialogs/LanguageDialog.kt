/*
 * Lets the user switch the app between English and Khmer from a bottom sheet. onViewCreated ticks
 * the row matching the stored language. Each row calls LocaleManager, saves its code, runs
 * onItemClick and then dismisses.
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
import com.aldavex.cambodia2023.databinding.DialogLanguageBinding
import com.aldavex.cambodia2023.managers.LocaleManager
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

/**
 * Bottom sheet listing English and Khmer; a tap stores the choice and calls onItemClick before
 * closing. A sheet the system recreates has lost its onItemClick, so its choice applies at the
 * next start.
 */
class LanguageDialog(private val onItemClick: () -> Unit = {}): BottomSheetDialogFragment() {

    // Set in onCreateView and read in onViewCreated, so it must not be touched before the view
    // exists.
    private lateinit var binding: DialogLanguageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogLanguageBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any stored value that is not "en", ignoring case, ticks Khmer. For example, "EN" ticks
        // English but "fr" ticks Khmer.
        if (AppSharePreference.getInstance(context).language.equals("en", true)) {
            binding.ivCheckEn.show()
            binding.ivCheckKm.gone()
        } else {
            binding.ivCheckKm.show()
            binding.ivCheckEn.gone()
        }

        binding.llLanguageEn.setSafeOnClickListener {
            // The code is saved before onItemClick runs, so the callback already reads "en" from
            // the preferences.
            LocaleManager.applyLocalizedContext(requireContext(), "en")
            AppSharePreference.getInstance(context).language = "en"
            onItemClick()
            dismiss()
        }
        binding.llLanguageKm.setSafeOnClickListener {
            LocaleManager.applyLocalizedContext(requireContext(), "km")
            AppSharePreference.getInstance(context).language = "km"
            onItemClick()
            dismiss()
        }

    }

}
