/*
 * Pairs a Fragment with the title string to show alongside it.
 */
package com.aldavex.cambodia2023.models

import androidx.fragment.app.Fragment

data class FragmentModel(
        val title: String,
        val fragment: Fragment
)
