/*
 * Lists chooser models for picking one of them. The list, the selected ID and the tap callback are
 * fixed at construction with no setter, so changing the selection needs a new adapter. Every
 * holder gets the callback when created.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderChooserItemBinding
import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.views.viewholders.ChooserViewHolder

class ChooserAdapter(
    private val chooserModels: ArrayList<ChooserModel>,
    private val selectedId: String,
    private val onItemClick: ((chooserModel: ChooserModel) -> Unit)
) : RecyclerView.Adapter<ChooserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserViewHolder {
        return ChooserViewHolder(
            HolderChooserItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: ChooserViewHolder, position: Int) {
        // The same selectedId is passed for every row, so the holder receives the selected ID
        // alongside its own model.
        holder.onBind(chooserModels[position], selectedId)
    }

    override fun getItemCount(): Int {
        return chooserModels.size
    }
}
