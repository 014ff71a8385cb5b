/*
 * Stand-in for MapView (ovh.plrapps:mapview, which the registry does not serve). The tiled renderer is
 * not rebuilt: this is a plain FrameLayout that holds marker views where addMarker puts them, in the
 * coordinates of defineBounds scaled to the configured map size, and scrolls a marker into the middle
 * on moveToMarker. No tiles are drawn.
 */
package ovh.plrapps.mapview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var configuration: MapViewConfiguration? = null
    private var left = 0.0
    private var top = 0.0
    private var right = 1.0
    private var bottom = 1.0
    private var scale = 1f
    /** Each marker's position in bound coordinates. */
    private val markers = HashMap<View, Pair<Double, Double>>()

    fun configure(configuration: MapViewConfiguration) {
        this.configuration = configuration
        scale = configuration.startScale
    }

    fun defineBounds(left: Double, top: Double, right: Double, bottom: Double) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    internal fun putMarker(marker: View, x: Double, y: Double) {
        markers[marker] = x to y
        addView(marker, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        place(marker)
    }

    /** Sets the scale (up to the configured maximum) and centres the view on the marker. */
    internal fun centreOn(marker: View, scale: Float) {
        this.scale = minOf(scale, configuration?.maxScale ?: scale)
        markers.keys.forEach(::place)
        val (x, y) = pixels(markers[marker] ?: return)
        scrollTo(x - width / 2, y - height / 2)
    }

    private fun place(marker: View) {
        val (x, y) = pixels(markers.getValue(marker))
        (marker.layoutParams as LayoutParams).setMargins(x, y, 0, 0)
        marker.requestLayout()
    }

    private fun pixels(position: Pair<Double, Double>): Pair<Int, Int> {
        val config = configuration ?: return 0 to 0
        val x = (position.first - left) / (right - left) * config.fullWidth * scale
        val y = (position.second - top) / (bottom - top) * config.fullHeight * scale
        return x.toInt() to y.toInt()
    }
}
