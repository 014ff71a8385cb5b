/*
 * Appends medal-ranking rows to the home layout's medal container, inflating one row per entry and
 * stopping after three. Each row shows rank, country, gold, silver, bronze and total counts in
 * white, plus a circular logo.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.aldavex.cambodia2023.databinding.FragmentHomeBinding
import com.aldavex.cambodia2023.databinding.ViewDetailMedalRankingItemBinding
import com.aldavex.cambodia2023.models.igames.IGameMedal
import com.aldavex.cambodia2023.utils.loadCircle

fun HomeFragment.setMedalData(
    newData: List<IGameMedal>,
    ctx: Context,
    binding: FragmentHomeBinding
) {
    newData.forEachIndexed { index, medalRankingModel ->
        val rowBinding = ViewDetailMedalRankingItemBinding
            .inflate(LayoutInflater.from(ctx))

        rowBinding.apply {
            tvRank.setTextColor(Color.WHITE)
            // The rank is one-based, so the entry at position 0 shows 1.
            tvRank.text = "${newData.indexOf(medalRankingModel) + 1}"

            tvCountryName.setTextColor(Color.WHITE)
            tvCountryName.text = medalRankingModel.country

            tvGold.setTextColor(Color.WHITE)
            tvGold.text = "${medalRankingModel.allGoldMedal}"

            tvSilver.setTextColor(Color.WHITE)
            tvSilver.text = "${medalRankingModel.allSilverMedal}"

            tvBronze.setTextColor(Color.WHITE)
            tvBronze.text = "${medalRankingModel.allBrownMedal}"

            tvTotal.setTextColor(Color.WHITE)
            tvTotal.text = "${medalRankingModel.totalMedal}"

            ivMedal.loadCircle(
                medalRankingModel.logo ?: "")
        }
        binding.llMedal.addView(rowBinding.root)
        // Only the top three entries are shown
        if (index == 2) {
            // Because forEachIndexed is inline, this return exits setMedalData itself. Rows for
            // indices 0, 1 and 2 are added first, so a five-entry list yields three rows.
            return
        }
    }
}
