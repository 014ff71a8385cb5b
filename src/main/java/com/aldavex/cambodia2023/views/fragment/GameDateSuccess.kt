/*
 * Turns fetched game dates into schedule entries for the home screen. It stores them on the
 * fragment's view model, then binds them on the main thread. Each entry carries the date's text
 * and background colour codes.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import com.aldavex.cambodia2023.models.ScheduleModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HomeFragment.bindGameDates(scope : CoroutineScope , gameList : List<IGamesDate>, ctx : Context) {
    // Convert game dates to ISO schedule entries
    val scheduleDates : ArrayList<ScheduleModel> = ArrayList()
    gameList.forEach { gameDate ->
        val scheduleModel = ScheduleModel(
            startAt = gameDate.isoDate(ctx),
            colorCode = gameDate.getTextColorCode(),
            backgroundColor = gameDate.getBackgroundColorCode()
        )
        scheduleDates.add(scheduleModel)
    }
    // The view model and the bound view get this same list instance.
    viewModel.scheduleDate = scheduleDates
    // The list is built on the caller's thread, but binding is dispatched to Main.
    scope.launch(Dispatchers.Main) {
        this@bindGameDates.bindScheduleData(scheduleDates)
    }
}
