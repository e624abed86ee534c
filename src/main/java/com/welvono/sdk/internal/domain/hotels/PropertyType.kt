/*
 * Lists accommodation property kinds and turns exact uppercase names into them. Any other text,
 * including lowercase names, becomes OTHER.
 */
package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

@Keep
enum class PropertyType {
    GUEST, HOTEL,
    HOSTEL, APARTMENT,
    VILLA, APARTHOTEL,
    MOTEL, RESORT, LODGE,
    BB, OTHER;

    companion object {
        fun fromValue(value: String): PropertyType {
            return when (value) {
                "GUEST" -> GUEST
                "HOTEL" -> HOTEL
                "HOSTEL" -> HOSTEL
                "APARTMENT" -> APARTMENT
                "VILLA" -> VILLA
                "APARTHOTEL" -> APARTHOTEL
                "MOTEL" -> MOTEL
                "RESORT" -> RESORT
                "LODGE" -> LODGE
                "BB" -> BB
                else -> OTHER
            }
        }

        fun getAll(): List<PropertyType> = values().toList()

        fun getKnownTypes(): List<PropertyType> {
            // OTHER is the catch-all result of fromValue, so it is left out here, while getAll
            // keeps it. Both lists follow declaration order.
            return values().filter { it != OTHER }
        }
    }
}
