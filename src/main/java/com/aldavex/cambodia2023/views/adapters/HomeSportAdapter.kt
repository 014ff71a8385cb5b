/*
 * Shows a fixed list of sport models as home-screen rows, one HomeSportViewHolder per item. The
 * list is given at construction and the adapter has no setter or notify call of its own.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderHomeSportItemBinding
import com.aldavex.cambodia2023.models.SportModel
import com.aldavex.cambodia2023.views.viewholders.HomeSportViewHolder

class HomeSportAdapter(private val sportModels: ArrayList<SportModel>) :
    RecyclerView.Adapter<HomeSportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSportViewHolder {
        return HomeSportViewHolder(
            HolderHomeSportItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeSportViewHolder, position: Int) {
        // Throws if the list shrank after the last notify, since indexing is direct.
        holder.onBind(sportModels[position])
    }

    override fun getItemCount(): Int {
        return sportModels.size
    }
}
