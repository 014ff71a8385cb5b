/*
 * Shows a titled bottom sheet listing ChooserModel items and passes the tapped item to a callback.
 * onCreateDialog supplies a themed sheet, onCreateView inflates the layout into the binding, and
 * onViewCreated fills the title and the list. The dialog holds no state beyond its constructor
 * values.
 */
package com.aldavex.cambodia2023.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.DialogChooserBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.utils.CustomItemDecoration
import com.aldavex.cambodia2023.views.adapters.ChooserAdapter

/**
 * Everything the dialog needs arrives through the constructor, so a fragment rebuilt by the system
 * gets the defaults: an empty list.
 */
class ChooserDialog(
    private val chooserModels: ArrayList<ChooserModel> = arrayListOf(),
    private val selectedId: String = "",
    private val title: String = "",
    private val onItemClick: (ChooserModel) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Set in onCreateView; reading it before that throws.
    private lateinit var binding: DialogChooserBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the fragment attaches the returned root itself.
        binding = DialogChooserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvChooserTitle.text = title
        binding.rvChooser.run {
            layoutManager = LinearLayoutManager(context)
            // The adapter receives the selected id and the callback; nothing here closes the
            // dialog after a tap.
            adapter = ChooserAdapter(chooserModels, selectedId, onItemClick)
            // Each onViewCreated builds a fresh RecyclerView, so this decoration is added once per
            // view.
            addItemDecoration(CustomItemDecoration(context, R.dimen.list_item))
        }
    }
}
