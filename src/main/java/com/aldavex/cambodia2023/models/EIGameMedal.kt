/*
 * Medal kinds, each mapped to a title string, an icon and a rounded background drawable.
 */
package com.aldavex.cambodia2023.models

import com.aldavex.cambodia2023.R

enum class EIGameMedal(var title: Int, val icon: Int, val bg: Int) {
    GOLD(R.string.gold, R.drawable.ic_medal_gold, R.drawable.bg_medal_gold_rounded),
    SILVER(R.string.silver, R.drawable.ic_medal_silver, R.drawable.bg_medal_silver_rounded),
    /**
     * BROWN1 and BROWN2 share the same title, icon and background, so they look the same on
     * screen.
     */
    BROWN1(R.string.brown_1, R.drawable.ic_medal_brown, R.drawable.bg_medal_brown_rounded),
    BROWN2(R.string.brown_1, R.drawable.ic_medal_brown, R.drawable.bg_medal_brown_rounded),
}
