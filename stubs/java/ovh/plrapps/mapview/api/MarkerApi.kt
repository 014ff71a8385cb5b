/*
 * Stand-in for MapView's marker API (ovh.plrapps:mapview, not served): extension functions that place
 * marker views on the MapView stand-in and move to them.
 */
package ovh.plrapps.mapview.api

import android.view.View
import ovh.plrapps.mapview.MapView

fun MapView.addMarker(view: View, x: Double, y: Double) = putMarker(view, x, y)

/** Not animated: the stand-in jumps straight there. */
fun MapView.moveToMarker(view: View, scale: Float, shouldAnimate: Boolean) = centreOn(view, scale)
