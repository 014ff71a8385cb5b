/*
 * Shows game rounds in a RecyclerView grouped under sticky date headers, drawing each round as a
 * ranking row or a versus row depending on its isVersus flag. setData swaps in a new list and
 * redraws everything. The sticky-headers library then asks getHeaderId for each position and binds
 * a header per group. Taps on rows are passed to onItemClick with the round currently at the
 * tapped position. Headers for today's rounds get a different colour and background.
 */
package com.aldavex.cambodia2023.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.HeaderScheduleBinding
import com.aldavex.cambodia2023.databinding.HolderEventMatchRankingItemBinding
import com.aldavex.cambodia2023.databinding.HolderEventMatchVersusItemBinding
import com.aldavex.cambodia2023.databinding.HolderMatchScheduleDayItemBinding
import com.aldavex.cambodia2023.models.MatchModel
import com.aldavex.cambodia2023.models.igames.IGameRound
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.viewholders.MatchEventRankingViewHolder
import com.aldavex.cambodia2023.views.viewholders.MatchEventVersusViewHolder
import com.aldavex.cambodia2023.views.viewholders.MatchScheduleDayViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class MatchScheduleAdapterV1 : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped round; while null, row taps do nothing.
     */
    var onItemClick: ((IGameRound) -> Unit)? = null

    private var mData: List<IGameRound> = ArrayList()
    fun setData(data: List<IGameRound>) {
        // Keeps the caller's list reference itself rather than copying it, so getDatas hands back
        // that same list.
        mData = data
        this.notifyDataSetChanged()
    }
    fun getDatas(): List<IGameRound> = mData

    // 1: ranking event, 2: versus event
    override fun getItemViewType(position: Int): Int {
        // Rounds that are not versus use type 1 (ranking); versus rounds use type 2.
        return if (!mData[position].isVersus())
            1
        else
            2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 and 2 pick their own holders; any other view type falls through to the day-item
        // holder below.
        when (viewType) {
            1 -> {
                val binding = HolderEventMatchRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MatchEventRankingViewHolder(binding)
            }
            2 -> {
                val binding = HolderEventMatchVersusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MatchEventVersusViewHolder(binding)
            }
        }

        val binding = HolderMatchScheduleDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchScheduleDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the row through holder.adapterPosition, as the click lambdas below also do.
        val value = mData[holder.adapterPosition]

        when (holder) {
            is MatchEventRankingViewHolder -> {
                holder.itemView.setSafeOnClickListener {
                    // The item is looked up when the click happens, so the callback gets the round
                    // at the holder's current position rather than the one it was bound with.
                    onItemClick?.invoke(mData[holder.adapterPosition])
                }
                // The ranking holder also gets a callback that forwards to the same onItemClick,
                // so a tap inside the row reports the same round.
                holder.onBind(value) {
                    onItemClick?.invoke(mData[holder.adapterPosition])
                }
            }
            is MatchEventVersusViewHolder -> {
                holder.itemView.setSafeOnClickListener {
                    onItemClick?.invoke(mData[holder.adapterPosition])
                }
                holder.onBind(value)
            }
            is MatchScheduleDayViewHolder -> {
                holder.onBind(value)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getHeaderId(position: Int): Long {
        // Consecutive rounds whose getHeaderLong values are equal share one sticky header; for
        // example, two rounds both returning 5 sit under a single header.
        return mData[position].getHeaderLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MatchScheduleHeaderViewHolder(HeaderScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHeaderViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        if (p0 is MatchScheduleHeaderViewHolder) {
            // p1 is the position whose header is being drawn; nothing is bound while the list is
            // empty.
            if (mData.isNotEmpty())
                p0.bind(mData[p1])
        }
    }

    class MatchScheduleHeaderViewHolder(val binding: HeaderScheduleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This MatchModel overload only sets the title text, leaving the colour and background as
         * they are.
         */
        fun bind(model: MatchModel) {
            binding.textHeaderTitle.text = model.displayDate(binding.root.context)
        }

        fun bind(model: IGameRound) {
            binding.textHeaderTitle.text = model.displayDate(binding.root.context)
            // Today's header gets white text on the today background; every other header gets
            // black text on the default background.
            binding.textHeaderTitle.setTextColor(if (model.isToday()) Color.WHITE else Color.BLACK)
            binding.textHeaderTitle.setBackgroundResource(if (model.isToday()) R.drawable.bg_match_schedule_sticker_header_today else R.drawable.bg_match_schedule_sticker_header)
        }
    }
}
