/*
 * Creates one gallery row per element of a JSONArray given at construction. The adapter keeps that
 * array as its only data source.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMatchGalleryItemBinding
import com.aldavex.cambodia2023.views.viewholders.MatchGalleryViewHolder
import org.json.JSONArray

class MatchGalleryAdapter(private val data: JSONArray) :
    RecyclerView.Adapter<MatchGalleryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchGalleryViewHolder {
        return MatchGalleryViewHolder(HolderMatchGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun getItemCount(): Int {
        // The row count always follows the array's current length, so an empty array shows no
        // rows.
        return data.length()
    }

    override fun onBindViewHolder(holder: MatchGalleryViewHolder, position: Int) {

    }
}
