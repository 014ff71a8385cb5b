/*
 * Parses a JSON array into IGameMedal tallies, then hands them to the fragment's setMedalData
 * inside a coroutine.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.aldavex.cambodia2023.databinding.FragmentHomeBinding
import com.aldavex.cambodia2023.models.igames.IGameMedal
import kotlinx.coroutines.launch
import org.json.JSONArray

fun loadMedalData(data: JSONArray, fragment: HomeFragment, context: Context, binding: FragmentHomeBinding) {
    // Parsing runs on the calling thread, before the coroutine starts.
    val listMedalTally = IGameMedal.fromJsonArray(data)
    // The coroutine is scoped to the fragment's view lifecycle, so it is cancelled when the view
    // is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.setMedalData(listMedalTally, context, binding)
    }
}
