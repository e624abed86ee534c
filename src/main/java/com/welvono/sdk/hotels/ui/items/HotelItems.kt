/*
 * Wraps found hotels into list items and reorders those items by distance to the target that the
 * hotel filter selects. The conversions pass fixedHeight and loading straight through to each
 * FoundHotelItem. sortHotels returns a new list and leaves the receiver unchanged, and it picks
 * the distance source from distanceToType.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.hotels.network.hotel.managers.LocationInfoCache
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.utils.FoundHotel
import com.google.maps.android.SphericalUtil

internal fun FoundHotel.toHotelItem(
    fixedHeight: Int? = null,
    loading: Boolean
) = FoundHotelItem(this, fixedHeight, loading)

internal fun List<FoundHotel>.toHotelItems(
    fixedHeight: Int? = null,
    loading: Boolean
) = map { foundHotel ->
    foundHotel.toHotelItem(fixedHeight, loading)
}

/**
 * Each branch uses a stable sort, so hotels at an equal distance keep their incoming order.
 */
internal fun List<FoundHotelItem>.sortHotels(hotelFilter: HotelFilter): List<FoundHotelItem> {
    return when(hotelFilter.distanceToType){
        HotelDistanceType.AIRPORT, HotelDistanceType.TRAIN_STATION -> {
            // Airport and train station both look up the POI with this id in the cached location
            // info on every comparison. first throws if the cache is null or holds no POI with
            // that id, so the filter must name a POI that is already cached.
            val poisId = hotelFilter.distanceToPoisId
            sortedWith { left, right ->
                val leftLatLng = LatLng(left.foundHotel.lat, left.foundHotel.lon)
                val leftPoi = LocationInfoCache.hotelsByLocation()?.pois.orEmpty().first {
                    it.id == poisId
                }
                // Gives the great-circle distance in meters, truncated by toInt. For example,
                // 812.9 m and 812.1 m both become 812 and tie.
                val leftDistance = SphericalUtil.computeDistanceBetween(
                    leftLatLng,
                    LatLng(leftPoi.location.lat, leftPoi.location.lon)
                ).toInt()
                val rightLatLng = LatLng(right.foundHotel.lat, right.foundHotel.lon)
                val rightPoi = LocationInfoCache.hotelsByLocation()?.pois.orEmpty().first {
                    it.id == poisId
                }
                val rightDistance = SphericalUtil.computeDistanceBetween(
                    rightLatLng,
                    LatLng(rightPoi.location.lat, rightPoi.location.lon)
                ).toInt()

                compareValues(
                    leftDistance,
                    rightDistance
                )
            }
        }
        // Distances are measured to the filter's center coordinates instead of to a POI.
        HotelDistanceType.MAP_POINT -> {
            sortedWith { left, right ->
                val leftDistance = SphericalUtil.computeDistanceBetween(
                    LatLng(left.foundHotel.lat, left.foundHotel.lon),
                    hotelFilter.centerCoords
                ).toInt()

                val rightDistance = SphericalUtil.computeDistanceBetween(
                    LatLng(right.foundHotel.lat, right.foundHotel.lon),
                    hotelFilter.centerCoords
                ).toInt()

                compareValues(
                    leftDistance,
                    rightDistance
                )
            }
        }
        HotelDistanceType.ANY_SUBWAY -> {
            // Hotels with a nearest metro station come first, sorted by its distance; the rest follow
            val withoutSubway = mutableListOf<FoundHotelItem>()
            val mutableList = mutableListOf<FoundHotelItem>()
            // Splits the hotels by whether a nearest metro station id is recorded. Only the first
            // group is sorted, and hotels without one are appended in their original order.
            forEach { foundHotel ->
                if (foundHotel.foundHotel.nearestPoiByCategory["metro_station"] == null) {
                    withoutSubway.add(foundHotel)
                } else {
                    mutableList.add(foundHotel)
                }
            }

            mutableList.sortedWith(

                Comparator { left, right ->
                    val leftNearestSubway =
                        left.foundHotel.nearestPoiByCategory["metro_station"].toString()
                    // The station id, turned into a string, is the key into poisDistances.
                    // compareValues places a null distance before any value, so a hotel whose
                    // station id has no distance entry sorts to the front.
                    val leftDistance = left.foundHotel.poisDistances[leftNearestSubway]

                    val rightNearestSubway =
                        right.foundHotel.nearestPoiByCategory["metro_station"].toString()
                    val rightDistance = right.foundHotel.poisDistances[rightNearestSubway]

                    compareValues(leftDistance, rightDistance)
                }
            ) + withoutSubway
        }
        // City center and search point use distances already stored on each hotel, so nothing is
        // computed here.
        HotelDistanceType.CITY_CENTER -> {
            sortedWith { left, right ->
                compareValues(left.foundHotel.distanceToCenter, right.foundHotel.distanceToCenter)
            }
        }
        HotelDistanceType.SEARCH_POINT -> {
            sortedWith { left, right ->
                compareValues(left.foundHotel.distanceToMyLocation, right.foundHotel.distanceToMyLocation)
            }
        }
    }
}
