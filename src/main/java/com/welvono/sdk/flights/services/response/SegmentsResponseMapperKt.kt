/*
 * Converts segment responses into SegmentsDTO objects, parsing the departure string through
 * DateUtils and the legs through toFlightLegs. The list conversion keeps element order and count.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.SegmentsDTO
import com.welvono.sdk.internal.ui.utils.DateUtils

internal fun SegmentsResponseBody.toSegmentsDto(): SegmentsDTO {
    return SegmentsDTO(
        DateUtils.parseDateTime(departureAt),
        flightLegs.toFlightLegs()
    )
}

internal fun List<SegmentsResponseBody>.toSegmentsDtoList(): List<SegmentsDTO> {
    return map { it.toSegmentsDto() }
}
