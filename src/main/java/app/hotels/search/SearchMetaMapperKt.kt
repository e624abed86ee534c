/*
 * Builds a HotelPricesResponse from a SearchMetaDto. The search id and gate data pass through
 * unchanged, and each room type is converted with toRoomType.
 */
package app.hotels.search

import sdk.hotels.search.HotelPricesResponse
import sdk.hotels.search.RoomTypeModel

internal fun SearchMetaDto.toSearchMeta(): HotelPricesResponse {
    return HotelPricesResponse(
        searchId = searchId,
        gatesList = gatesList,
        gatesNames = gatesNames,
        roomTypes = roomTypes.mapValues { it.value.toRoomType() }
    )
}


/**
 * A null name becomes an empty string, while type is copied as is.
 */
internal fun NamedType.toRoomType(): RoomTypeModel {
    return RoomTypeModel(
        name = name ?: "",
        type = type
    )
}
