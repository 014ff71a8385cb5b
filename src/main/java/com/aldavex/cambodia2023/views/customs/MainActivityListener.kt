/*
 * Two-way callback contract: the host registers and unregisters OnMainActivityListener objects,
 * and both interfaces give empty default bodies so implementers override only the clicks they
 * handle, with date defaulting to null.
 */
package com.aldavex.cambodia2023.views.customs

interface MainActivityListener {
    fun registerOnMainActivityListener(listener: OnMainActivityListener)

    fun unRegisterOnMainActivityListener(listener: OnMainActivityListener)

    fun onClickViewMoreMedal(date: String? = null) {

    }

    fun onClickViewMoreSchedule(date: String? = null) {

    }

    interface OnMainActivityListener {
        fun onClickFilterByDate(date: String? = null)
        fun onClickViewMoreMedal(date: String? = null) {}
        fun onClickViewMoreSchedule(date: String? = null) {}
    }
}
