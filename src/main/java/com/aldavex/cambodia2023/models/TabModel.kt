/*
 * Pairs a tab's title and nullable icon Int, default 0, with its fragment.
 */
package com.aldavex.cambodia2023.models

import androidx.fragment.app.Fragment

data class TabModel(
    var title: String,
    var icon: Int? = 0,
    var fragment: Fragment
)
