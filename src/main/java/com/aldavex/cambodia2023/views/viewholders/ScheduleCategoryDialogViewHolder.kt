/*
 * Binds one sport in the schedule category dialog and shows a check mark when its id equals the
 * selected id.
 */
package com.aldavex.cambodia2023.views.viewholders

import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderScheduleCategoryItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.utils.hide
import com.aldavex.cambodia2023.utils.show

class ScheduleCategoryDialogViewHolder(private val binding: HolderScheduleCategoryItemBinding, private val selectId: String) :
    BaseViewHolder<SportModel>(binding.root) {
    override fun onBindData(data: SportModel) {
        binding.tvCategory.text = data.nameEn
        // selectId is fixed when the holder is built, so every bind compares against that same id.
        if (selectId == data.id) binding.ivCheckCategory.show() else binding.ivCheckCategory.hide()
    }
}
