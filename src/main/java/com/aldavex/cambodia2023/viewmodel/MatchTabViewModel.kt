/*
 * Holds two nullable JSON arrays, which stay null until a caller assigns them.
 */
package com.aldavex.cambodia2023.viewmodel

import androidx.lifecycle.ViewModel

import org.json.JSONArray

class MatchTabViewModel : ViewModel() {
  var sportJsonArray : JSONArray? = null
  var datesJsonArray : JSONArray? = null
}
