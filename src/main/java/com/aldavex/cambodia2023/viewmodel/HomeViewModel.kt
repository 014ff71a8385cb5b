/*
 * Holds fetched JSON payloads and a schedule list in a ViewModel, so they outlive activity
 * recreation; each JSON field stays null until a caller assigns it.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

import com.aldavex.cambodia2023.models.ScheduleModel

import org.json.JSONArray
import org.json.JSONObject

class HomeViewModel : ViewModel() {

  var newsJson: JSONObject? = null
  var jsonArrayMedal: JSONArray? = null
  var jsonObjectAdvertise: JSONObject? = null
  var sponsorJson: JSONObject? = null
  var scheduleDate: MutableList<ScheduleModel> = mutableListOf()

}
