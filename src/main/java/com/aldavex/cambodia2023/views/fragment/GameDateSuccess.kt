package com.aldavex.cambodia2023.views.fragment

import android.content.Context
import com.aldavex.cambodia2023.models.ScheduleModel
import com.aldavex.cambodia2023.models.igames.IGamesDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun HomeFragment.bindGameDates(scope : CoroutineScope , gameList : List<IGamesDate>, ctx : Context) {
    // Convert game dates to ISO schedule entries
    val gameISOList : ArrayList<ScheduleModel> = ArrayList()
    gameList.forEach { event ->
        val scheduleModel = ScheduleModel(
            startAt = event.isoDate(ctx),
            colorCode = event.getTextColorCode(),
            backgroundColor = event.getBackgroundColorCode()
        )
        gameISOList.add(scheduleModel)
    }
    // The view model gets the same list that is bound below, keeping both in the same order as the
    // input dates.
    viewModel.scheduleDate = gameISOList
    // Binding touches views, so it is posted to the main dispatcher while the conversion above
    // runs on the caller's thread.
    scope.launch(Dispatchers.Main) {
        this@bindGameDates.bindScheduleData(gameISOList)
    }
}
