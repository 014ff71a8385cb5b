/*
 * Holds a mutable list of IGameRound values that starts empty; because it is a var, callers can
 * replace the whole list.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

import com.aldavex.cambodia2023.models.igames.IGameRound

class SportMatchViewModel : ViewModel() {
  var roundRequestList : MutableList<IGameRound> = mutableListOf<IGameRound>()

}
