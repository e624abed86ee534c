/*
 * Converts location responses to LocationDTOs and property type counts to their DTO. A location is
 * kept only if it has an id, a full name, a count with a total, and at least one of its two names.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.PropertyTypesCountDTO

internal fun LocationResponse.toLocationDto(): LocationDTO? {
    // Converted before the check because a count object with no total also makes the location
    // invalid.
    val count = propertyTypesCount?.toPropertyTypesCount()

    // For example, a null name with a latin name set passes the check, and the DTO name becomes
    // the latin name; centerCoords may still be null.
    return if (
        (name != null || latinName != null) &&
        propertyTypesCount != null &&
        fullName != null &&
        id != null &&
        count != null
    ) {
        LocationDTO(
            // Falls back to the latin name when the name is empty
            name = name?.takeIf { it.isNotEmpty() } ?: latinName.orEmpty(),
            propertyTypesCount = count,
            fullName = fullName,
            id = id,
            centerCoords = centerCoords?.toCoords()
        )
    } else {
        null
    }
}

/**
 * A missing total yields null rather than a zero count.
 */
internal fun HotelsTotalResponse.toPropertyTypesCount(): PropertyTypesCountDTO? = total?.let {
    PropertyTypesCountDTO(
        total = it
    )
}
