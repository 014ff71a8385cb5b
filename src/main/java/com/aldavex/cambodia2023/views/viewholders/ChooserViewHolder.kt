/*
 * Binds one ChooserModel row with its name, an optional icon, and a check mark when its id equals
 * the selected id. Taps are reported through onItemClick. Callers pass the selection through
 * onBind, which stores it before binding.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderChooserItemBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class ChooserViewHolder(
    private val binding: HolderChooserItemBinding,
    private val onItemClick: (model: ChooserModel) -> Unit
) : BaseViewHolder<ChooserModel>(binding.root) {
    /**
     * Holds the last selection given to onBind. Calling onBindData directly reuses this value.
     */
    private var selectId = ""
    override fun onBindData(data: ChooserModel) {
        if (selectId == data.id) binding.ivCheckChooser.show() else binding.ivCheckChooser.gone()
        if (data.iconRes != null) {
            binding.ivChooser.show()
            binding.ivChooser.setImageResource(data.iconRes ?: 0)
        } else {
            binding.ivChooser.gone()
        }
        binding.tvChooser.text = data.name
        binding.root.setSafeOnClickListener {
            onItemClick.invoke(data)
        }
    }

    fun onBind(data: ChooserModel, selectId: String) {
        // Must be set before onBindData runs, or the check mark would reflect the previous
        // selection.
        this.selectId = selectId
        onBindData(data)
    }
}
