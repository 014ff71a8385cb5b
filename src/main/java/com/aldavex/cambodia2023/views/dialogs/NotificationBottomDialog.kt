/*
 * Shows the notification bottom-sheet layout in the shared BaseBottomSheetDialog style.
 * onViewCreated wires no listeners, so the sheet only displays its layout.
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
import com.aldavex.cambodia2023.databinding.DialogNotificationBottomBinding

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor.
 */
class NotificationBottomDialog(private val onConfirmClick: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNotificationBottomBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike the other sheets, it inflates against container without attaching, so the root's
        // layout params resolve against that parent.
        binding = DialogNotificationBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
