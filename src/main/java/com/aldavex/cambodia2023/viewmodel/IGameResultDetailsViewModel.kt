/*
 * Keeps chooser selections and listings for a result-details screen, and onChooseRound maps a
 * chosen ChooserModel back to the matching IGameRound in roundList by id.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

import com.aldavex.cambodia2023.models.ChooserModel
import com.aldavex.cambodia2023.models.igames.IGameRound

class IGameResultDetailsViewModel : ViewModel() {
  var sportChoose: ChooserModel? = null
  var eventChoose: ChooserModel? = null
  var roundChoose: ChooserModel? = null
  val sportListing = arrayListOf<ChooserModel>()
  var roundSelected : IGameRound ?= null
  val eventListing = arrayListOf<ChooserModel>()
  val roundList = arrayListOf<IGameRound>()
  fun onChooseRound(chooserModel: ChooserModel) {
    // Leaves roundSelected null when no round shares the id, including while roundList is still
    // empty; if ids repeat, the first match wins.
    roundSelected = roundList.firstOrNull { it.id == chooserModel.id }
  }

  val roundChooseListing = arrayListOf<ChooserModel>()

}
