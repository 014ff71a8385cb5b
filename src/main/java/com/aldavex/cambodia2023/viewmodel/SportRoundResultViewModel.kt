/*
 * Holds participant and athlete lists for a round result; all three are val, so callers clear and
 * refill them rather than replace them.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

import com.aldavex.cambodia2023.models.igames.IGameParticipant
import com.aldavex.cambodia2023.models.igames.IGameParticipantAthletes

class SportRoundResultViewModel : ViewModel() {
  val participants : MutableList<IGameParticipant> = mutableListOf()
  val iGameParticipantAthletes : MutableList<IGameParticipantAthletes> = mutableListOf()
  val athletesList : MutableList<IGameParticipantAthletes.Athletes> = mutableListOf()

}
