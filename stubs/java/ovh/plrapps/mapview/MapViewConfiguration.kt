/*
 * Stand-in for MapView's configuration (ovh.plrapps:mapview, not served): the map's full size and
 * scales. Level count, tile size and tile provider are taken but unused: no tiles are drawn.
 */
package ovh.plrapps.mapview

import ovh.plrapps.mapview.core.TileStreamProvider

class MapViewConfiguration(
    levelCount: Int,
    internal val fullWidth: Int,
    internal val fullHeight: Int,
    tileSize: Int,
    tileStreamProvider: TileStreamProvider,
) {
    internal var maxScale = 1f
        private set
    internal var startScale = 1f
        private set

    fun setMaxScale(maxScale: Float) = apply { this.maxScale = maxScale }
    fun setStartScale(startScale: Float) = apply { this.startScale = startScale }
}
