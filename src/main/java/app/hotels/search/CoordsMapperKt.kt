/*
 * Converts Coordinates into a CoordsDTO of doubles, or returns null when either latitude or
 * longitude is absent.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.CoordsDTO

internal fun Coordinates.toCoords(): CoordsDTO? {
    val safeLat = lat ?: return null
    val safeLon = lon ?: return null
    return CoordsDTO(
        lat = safeLat.toDouble(),
        lon = safeLon.toDouble()
    )
}
