package app.flights.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The results filters as sent to the backend; null fields are left out.
 */
internal class FiltersParams(
    @c_2("transfers_count") private val transfersCount: List<Int>?,
    @c_2("transfers_duration") private val transfersDuration: List<DurationRange>?,
    @c_2("transfers_without_airport_change") private val transfersWithoutAirportChange: Boolean?,
    @c_2("without_night_transfers") private val withoutNightTransfers: Boolean?,
    @c_2("segments") private val segments: Map<String, SegmentFilters>?,
    @c_2("baggage") private val baggage: List<String>?,
    @c_2("price") private val price: List<DurationRange>?,
    @c_2("agents") private val agents: List<Int>?,
    @c_2("airlines") private val airlines: List<String>?,
    @c_2("alliances") private val alliances: List<Int>?,
    @c_2("transfers_airports") private val transfersAirports: List<String>?
)

/**
 * The filters of one leg ("0" outbound, "1" return).
 */
internal class SegmentFilters(
    @c_2("airports_arrival") private val airportsArrival: List<String>?,
    @c_2("airports_departure") private val airportsDeparture: List<String>?,
    @c_2("arrival_date") private val arrivalDate: List<String>?,
    @c_2("arrival_time") private val arrivalTime: List<TimeRange>?,
    @c_2("departure_time") private val departureTime: List<TimeRange>?,
    @c_2("trip_duration") private val tripDuration: List<DurationRange>?
)

/**
 * A min..max range in minutes (durations) or in the search currency (price).
 */
internal class DurationRange(
    @c_2("min") private val min: Int,
    @c_2("max") private val max: Int
)
