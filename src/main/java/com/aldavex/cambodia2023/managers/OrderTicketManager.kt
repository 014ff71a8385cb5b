/*
 * Holds a chosen zone and ticket count; getOrderPrice returns price times qty, e.g. 10.0 × 3 =
 * 30.0.
 */
package com.aldavex.cambodia2023.managers

import android.content.Context
import com.aldavex.cambodia2023.models.ZoneModel

class OrderTicketManager(context: Context) {

    var zoneModel: ZoneModel = ZoneModel()
    var qty = 0

    fun getOrderPrice(): Double {
        return zoneModel!!.price * qty;
    }


}
