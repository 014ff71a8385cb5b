/*
 * Lists the user's tickets, and tapping a ticket opens a MyTicketDialog for it. When the adapter
 * is built with isExpired set to true, rows still show but taps open nothing. addItems replaces
 * the list and redraws all rows.
 */
package com.aldavex.cambodia2023.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.databinding.HolderMyTicketItemBinding
import com.aldavex.cambodia2023.models.MyTicketModel
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.dialogs.MyTicketDialog
import com.aldavex.cambodia2023.views.viewholders.MyTicketViewHolder

/**
 * isExpired defaults to false, so a tap opens the dialog unless the caller asks otherwise.
 */
class MyTicketAdapter(private val isExpired: Boolean = false): RecyclerView.Adapter<MyTicketViewHolder>() {

    private var ticketModels = listOf<MyTicketModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyTicketViewHolder(HolderMyTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun addItems(ticketModels: List<MyTicketModel>) {
        // Stores the caller's list reference rather than copying it.
        this.ticketModels = ticketModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyTicketViewHolder, position: Int) {
        holder.onBindData(ticketModels[position])
        holder.itemView.setSafeOnClickListener {
            // The check runs at tap time, but isExpired is fixed at construction, so an adapter
            // either always opens dialogs or never does.
            if (!isExpired) {
                MyTicketDialog(it.context, ticketModels[position]).show()
            }
        }
    }

    override fun getItemCount() = ticketModels.size
}
