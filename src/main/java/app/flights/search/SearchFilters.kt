/*
 * Builds the flight search filter request from a saved filter, and maps such a request into the
 * FiltersParams family of types, with string helpers for them. toFiltersRequest wraps each chosen
 * filter in a list or a range DTO and uses null for anything not chosen. It then groups the
 * per-leg filters into segments keyed "0" for the outbound leg and "1" for the return leg. Arrival
 * filters are offsets added to an arrival-time min taken from the filter boundaries and formatted
 * by formatOffsetTime. Departure filters are minute offsets from the start of the travel day.
 */
package app.flights.search

import com.welvono.sdk.flights.ui.viewmodels.SavedFilter
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterDurationDTO
import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.utils.isoDateTimeFormatter
import com.welvono.sdk.internal.utils.toIsoDate
import com.welvono.sdk.internal.utils.toIsoDateTime
import flightsearch.mapping.isEmpty
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Adds the first value (when isMin) or the last value (otherwise) to initialMin and formats the
 * sum as an ISO date or date-time. values must be non-empty, because first() and last() throw on
 * an empty list. With initialMin 1000 and values [60, 300], the min call formats 1060 and the max
 * call formats 1300.
 */
internal fun formatOffsetTime(
    initialMin: Long,
    values: List<Float>,
    isMin: Boolean,
    dateOnly: Boolean = false
): String {
    val timeOffset = if (isMin) values.first().toLong() else values.last().toLong()
    val timeInMillis = initialMin + timeOffset
    return if (dateOnly) {
        timeInMillis.toIsoDate()
    } else {
        timeInMillis.toIsoDateTime()
    }
}

internal fun SavedFilter.toFiltersRequest(
    flightDates: SelectedDates.FlightDates,
    filterBoundaries: FilterBoundariesDTO?,
    withGroupedCarriers: Boolean = false
): FiltersRequestDTO {
    // Allows every transfer count up to the chosen one, so a transferCount of 2 becomes [0, 1, 2].
    val transfersCount = transferCount?.let { count ->
        (0..count).toList()
    }

    // Each maximum-only filter becomes a single range starting at 0; flight duration and price
    // below use the same shape.
    val maxDuration = transferDuration?.let { maxDuration ->
        listOf(
            FilterDurationDTO(
                min = 0,
                max = maxDuration.toInt()
            )
        )
    }

    // Empty selections become null rather than empty lists, and so do the airport lists that
    // follow.
    val transferAirportNames = transferAirports.takeIf { it.isNotEmpty() }
    val airportFromCodes = toAirportsDeparture.takeIf { it.isNotEmpty() }
    val airportToCodes = toAirportsArrival.takeIf { it.isNotEmpty() }

    // Whenever toArrival is set, filterBoundaries needs at least one departureArrivalTime entry
    // with its arrival min set, because neither first() on the entries nor the parse is guarded.
    // The base is that min, read as UTC, in epoch seconds.
    val arrivalDates = toArrival?.let { range ->
        val sDate = LocalDateTime
            .parse(
                filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                isoDateTimeFormatter
            )
            .toInstant(ZoneOffset.UTC).epochSecond
        val eDate = sDate
        val minDate =
            formatOffsetTime(sDate, range, true, dateOnly = true)
        val maxDate =
            formatOffsetTime(sDate, range, false, dateOnly = true)
        val days = mutableListOf(minDate)
        val secondsInDay = 24 * 60 * 60

        // Collects the days between the first and the last arrival date, at most 100 of them
        var prevDate = eDate + secondsInDay
        // Each pass moves the base forward by 86,400 seconds and formats it with the min offset,
        // stopping once a date equals maxDate. days therefore ends as minDate, then the stepped
        // dates, then maxDate, up to 102 entries.
        for (i in 0 until 100) {
            val tmpMinDate = formatOffsetTime(prevDate, range, true, dateOnly = true)
            prevDate += secondsInDay
            if (tmpMinDate == maxDate) break
            days.add(tmpMinDate)
        }

        days.add(maxDate)

        // When both ends fall on the same date, the stepped list is dropped and that single date
        // is returned.
        if (minDate == maxDate) listOf(minDate) else days
    }

    // Uses the same base as arrivalDates, but sends the exact min and max arrival moments as one
    // time range.
    val arrivalTimes = toArrival?.let { range ->
        val sDate = LocalDateTime
            .parse(
                filterBoundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
                isoDateTimeFormatter
            )
            .toInstant(ZoneOffset.UTC)
            .epochSecond
        return@let listOf(
            FilterTimeDTO(
                min = formatOffsetTime(sDate, range, true),
                max = formatOffsetTime(sDate, range, false)
            )
        )
    }

    // Range values are minutes from midnight of the departure date, so [360, 1320] gives 06:00 to
    // 22:00 on that day. departDate must be set whenever toDeparture is, or the !! throws.
    val depTimes = toDeparture?.let { range ->
        val sDate = flightDates.departDate!!.atStartOfDay().plusMinutes(range.first().toLong())
        val eDate = flightDates.departDate.atStartOfDay().plusMinutes(range.last().toLong())
        listOf(
            FilterTimeDTO(
                min = sDate.format(isoDateTimeFormatter),
                max = eDate.format(isoDateTimeFormatter)
            )
        )
    }

    val duration = (toFlightDuration?.let { maxDuration ->
        listOf(
            FilterDurationDTO(
                min = 0,
                max = maxDuration.toInt()
            )
        )
    })
    val airportToCodesBack = backAirportsArrival.takeIf { it.isNotEmpty() }
    val airportFromCodesBack = backAirportsDeparture.takeIf { it.isNotEmpty() }

    // Return-leg arrival dates repeat the outbound steps but take their base from the last
    // boundary entry instead of the first.
    val arrivalDatesBack = backArrival?.let { range ->
        val sDate = LocalDateTime
            .parse(
                filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                isoDateTimeFormatter
            )
            .toInstant(ZoneOffset.UTC).epochSecond
        val eDate = sDate
        val minDate =
            formatOffsetTime(sDate, range, true, dateOnly = true)
        val maxDate =
            formatOffsetTime(sDate, range, false, dateOnly = true)
        val days = mutableListOf(minDate)
        val secondsInDay = 24 * 60 * 60
        var prevDate = eDate + secondsInDay

        for (i in 0 until 100) {
            val tmpMinDate = formatOffsetTime(prevDate, range, true, dateOnly = true)
            prevDate += secondsInDay
            if (tmpMinDate == maxDate) break
            days.add(tmpMinDate)
        }
        days.add(maxDate)

        if (minDate == maxDate) listOf(minDate) else days
    }

    val arrivalTimesBack = backArrival?.let { range ->
        val sDate = LocalDateTime
            .parse(
                filterBoundaries?.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                isoDateTimeFormatter
            )
            .toInstant(ZoneOffset.UTC)
            .epochSecond
        listOf(
            FilterTimeDTO(
                min = formatOffsetTime(sDate, range, true),
                max = formatOffsetTime(sDate, range, false)
            )
        )
    }

    // Without a return date there is no day to anchor the minutes to, so this filter stays null
    // even when backDeparture is set.
    val timesBack = backDeparture?.let { range ->
        flightDates.returnDate?.let { date ->
            val sDate = date.atStartOfDay().plusMinutes(range.first().toLong())
            val eDate = date.atStartOfDay().plusMinutes(range.last().toLong())
            listOf(
                FilterTimeDTO(
                    min = sDate.format(isoDateTimeFormatter),
                    max = eDate.format(isoDateTimeFormatter)
                )
            )
        }
    }

    val durationBack = backFlightDuration?.let { maxDuration ->
        listOf(
            FilterDurationDTO(
                min = 0,
                max = maxDuration.toInt()
            )
        )
    }

    // minPrice becomes the upper bound of a single range starting at 0.
    val priceList = minPrice?.let { maxPrice ->
        listOf(
            FilterDurationDTO(
                min = 0,
                max = maxPrice.toInt()
            )
        )
    }

    val agentsDTO =
        selectedAgents.takeIf { it.isNotEmpty() }?.map { it.toInt() }

    // With grouped carriers, the two code lists are merged and deduplicated. toSet keeps
    // first-seen order, so [A, B] plus [B, C] gives [A, B, C].
    val codesWithCarriers = if (withGroupedCarriers) {
        (selectedAirlines + groupedCarriers).toSet().toList().takeIf { it.isNotEmpty() }
    } else {
        selectedAirlines.takeIf { it.isNotEmpty() }
    }

    val allianceCodesDTO =
        selectedAlliances.takeIf { it.isNotEmpty() }?.map { it.toInt() }

    val departureSegmentFilter = FilterSegmentDTO(
        airportsArrival = airportToCodes,
        airportsDeparture = airportFromCodes,
        arrivalDate = arrivalDates,
        arrivalTime = arrivalTimes,
        departureTime = depTimes,
        tripDuration = duration
    )

    val returnSegmentFilter = FilterSegmentDTO(
        airportsArrival = airportToCodesBack,
        airportsDeparture = airportFromCodesBack,
        arrivalDate = arrivalDatesBack,
        arrivalTime = arrivalTimesBack,
        departureTime = timesBack,
        tripDuration = durationBack
    )

    // Only legs that carry some filter, as judged by isEmpty, go into the map, and segments is
    // null when neither leg does. A return-only filter still uses key "1", so each key keeps
    // pointing at its leg.
    val segments =
        if (departureSegmentFilter.isEmpty() && returnSegmentFilter.isEmpty()) {
            null
        } else if (!departureSegmentFilter.isEmpty() && returnSegmentFilter.isEmpty()) {
            mapOf("0" to departureSegmentFilter)
        } else if (departureSegmentFilter.isEmpty() && !returnSegmentFilter.isEmpty()) {
            mapOf("1" to returnSegmentFilter)
        } else {
            mapOf(
                "0" to departureSegmentFilter,
                "1" to returnSegmentFilter
            )
        }

    // A chosen baggage option without a name yields an empty list, while no baggage choice yields
    // null.
    val baggageCounts = baggage?.let { listOfNotNull(it.optionName) }

    return FiltersRequestDTO(
        transfersCount = transfersCount,
        transfersDuration = maxDuration,
        transfersWithoutAirportChange = transfersWithoutAirportChange,
        withoutNightTransfers = withoutNightTransfers,
        segments = segments,
        baggage = baggageCounts,
        price = priceList,
        agents = agentsDTO,
        airlines = codesWithCarriers,
        alliances = allianceCodesDTO,
        transfersAirports = transferAirportNames
    )
}

/**
 * Builds a bracketed, comma-separated list from each range's toString, so two ranges a and b give
 * ": [ a, b ]".
 */
internal fun List<DurationRange>.durationsToString(): String {
    var result = ": [ "
    for (duration in this) {
        result = "$result$duration, "
    }
    // Drops the trailing ", " before closing the list
    return result.dropLast(2) + " ]"
}

/**
 * Follows the same pattern as durationsToString, with one { key: ..., value: ... } entry per map
 * pair. The replace call trims the trailing ", " left after the last entry.
 */
internal fun Map<String, SegmentFilters>?.segmentsToString(): String {
    val builder = StringBuilder()
    builder.append("segments: [ ")
    if (this != null) {
        for ((key, value) in this) {
            builder.append("{ key: $key, value: $value")
            builder.append(" }, ")
        }
    }
    builder.replace(builder.length - 2, builder.length, "")
    return builder.append(" ]").toString()
}

internal fun FilterDurationDTO.toDurationRange(): DurationRange {
    return DurationRange(min, max)
}

/**
 * Lists and the segment map that are null stay null here; price ranges reuse the duration range
 * type.
 */
internal fun FiltersRequestDTO.toFiltersParams(): FiltersParams {
    return FiltersParams(
        transfersCount,
        transfersDuration?.toDurationRanges(),
        transfersWithoutAirportChange,
        withoutNightTransfers,
        segments?.toSegmentFiltersMap(),
        baggage,
        price?.toDurationRanges(),
        agents,
        airlines,
        alliances,
        transfersAirports
    )
}

internal fun FilterSegmentDTO.toSegmentFilters(): SegmentFilters {
    return SegmentFilters(
        airportsArrival,
        airportsDeparture,
        arrivalDate,
        arrivalTime?.toTimeRanges(),
        departureTime?.toTimeRanges(),
        tripDuration?.toDurationRanges()
    )
}

internal fun FilterTimeDTO.toTimeRange(): TimeRange {
    return TimeRange(min = min, max = max)
}

internal fun List<FilterDurationDTO>.toDurationRanges(): List<DurationRange> {
    return map { duration ->
        duration.toDurationRange()
    }
}

/**
 * Keeps each segment key, so "0" and "1" still mark the outbound and return legs after mapping.
 */
internal fun Map<String, FilterSegmentDTO>.toSegmentFiltersMap(): Map<String, SegmentFilters> {
    return map { (key, segment) ->
        key to segment.toSegmentFilters()
    }.toMap()
}

internal fun List<FilterTimeDTO>.toTimeRanges(): List<TimeRange> {
    return map { time ->
        time.toTimeRange()
    }
}
