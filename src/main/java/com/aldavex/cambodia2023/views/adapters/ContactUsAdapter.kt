/*
 * Shows each object of a JSONArray as a contact row. The array and activity are fixed at
 * construction, with no way to swap data, and the row count is the array length. The activity is
 * handed to every holder it creates.
 */
package com.aldavex.cambodia2023.views.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderContactUsItemBinding
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.views.viewholders.ContactUsViewHolder
import org.json.JSONArray

class ContactUsAdapter(
    private val activity: Activity,
    private val jsonArray: JSONArray
) : RecyclerView.Adapter<ContactUsViewHolder>() {
    /**
     * The layout is inflated from the parent's context, while the activity is passed separately to
     * the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactUsViewHolder =
        ContactUsViewHolder(
            activity,
            HolderContactUsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ContactUsViewHolder, position: Int) {
        holder.onBindData(jsonArray.getJsonObject(position))
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }
}
