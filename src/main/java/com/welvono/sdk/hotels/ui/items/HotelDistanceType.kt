package com.welvono.sdk.hotels.ui.items

import androidx.annotation.Keep

/**
 * Distance calculation type for hotels.
 */
@Keep
public enum class HotelDistanceType {

    /**
     * Distance to search point.
     */
    SEARCH_POINT,

    /**
     * Distance to a point on the map.
     */
    MAP_POINT,

    /**
     * Distance to city center.
     */
    CITY_CENTER,

    /**
     * Distance to nearest metro station.
     */
    ANY_SUBWAY,

    /**
     * Distance to an airport.
     */
    AIRPORT,

    /**
     * Distance to a train station.
     */
    TRAIN_STATION;

    /**
     * Default is CITY_CENTER rather than the first declared constant, so reordering constants
     * leaves it unchanged.
     */
    public companion object {

        /**
         * Default value.
         */
        public fun getDefault(): HotelDistanceType = CITY_CENTER
    }
}
