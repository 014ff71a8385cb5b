/*
 * Image view that carries an x/y position and a name with it.
 */
package com.aldavex.cambodia2023.views.customs

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class MapMarker(context: Context, val x: Double, val y: Double, val name: String) :
    AppCompatImageView(context) {
}
