/*
 * Stand-in for MapView's tile source (ovh.plrapps:mapview, not served): the stream of one tile image,
 * or null when there is none.
 */
package ovh.plrapps.mapview.core

import java.io.InputStream

fun interface TileStreamProvider {
    fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
}
