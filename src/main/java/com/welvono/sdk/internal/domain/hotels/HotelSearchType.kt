/*
 * Lists the kinds of hotel search. default() and getDefault() both return OTHER, which
 * HotelSearchRequirements uses as its default search type.
 */
package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

@Keep
enum class HotelSearchType {

    CITY, HOTEL, MY_LOCATION, POINT_ON_MAP, OTHER;

    companion object {
        fun default(): HotelSearchType {
            return OTHER
        }

        fun getDefault(): HotelSearchType = default()
    }
}
