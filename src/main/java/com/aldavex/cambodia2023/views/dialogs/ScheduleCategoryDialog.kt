/*
 * Shows the given sports in a bottom sheet and hands the tapped one to the callback before
 * closing. onCreateDialog gives the sheet the app's bottom-sheet style. onCreateView inflates the
 * binding, and onViewCreated then fills the list, so the binding must not be read before
 * onCreateView. The adapter is built in place over the sports list. Every holder gets the same
 * selectedId, and every bind sets a click listener that reports the sport at that position and
 * then dismisses the sheet.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.DialogScheduleCategoryBinding
import com.aldavex.cambodia2023.databinding.HolderScheduleCategoryItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.viewholders.ScheduleCategoryDialogViewHolder

/**
 * Bottom sheet listing the sports to filter events by; the current one is checked, and a tap
 * reports the chosen sport and closes.
 */
class ScheduleCategoryDialog(
    private val sports: ArrayList<SportModel> = arrayListOf(),
    private val selectedId: String = "",
    private val onSelect: (SportModel) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Assigned in onCreateView; because it is lateinit, reading it any earlier throws.
    private lateinit var binding: DialogScheduleCategoryBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScheduleCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDialogCategory.run {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<ScheduleCategoryDialogViewHolder>() {
                // Every holder receives the same selectedId, which is fixed when the dialog is
                // constructed.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleCategoryDialogViewHolder(
                    HolderScheduleCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    selectedId
                )

                override fun onBindViewHolder(holder: ScheduleCategoryDialogViewHolder, position: Int) {
                    holder.onBindData(sports[position])
                    // Set again on each bind using the position of that bind, so a recycled row
                    // reports the sport it now shows.
                    holder.itemView.setSafeOnClickListener {
                        // The callback runs before dismiss, so the caller receives the sport while
                        // the sheet is still attached.
                        onSelect(sports[position])
                        dismiss()
                    }
                }

                // With the default empty list the sheet shows no rows.
                override fun getItemCount() = sports.size
            }
        }
    }
}
