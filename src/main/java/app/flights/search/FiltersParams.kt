package app.flights.search

import com.google.gson.annotations.SerializedName

/**
 * The results filters as sent to the backend; null fields are left out.
 */
internal class FiltersParams(
    @SerializedName("transfers_count") private val transfersCount: List<Int>?,
    @SerializedName("transfers_duration") private val transfersDuration: List<DurationRange>?,
    @SerializedName("transfers_without_airport_change") private val transfersWithoutAirportChange: Boolean?,
    @SerializedName("without_night_transfers") private val withoutNightTransfers: Boolean?,
    @SerializedName("segments") private val segments: Map<String, SegmentFilters>?,
    @SerializedName("baggage") private val baggage: List<String>?,
    @SerializedName("price") private val price: List<DurationRange>?,
    @SerializedName("agents") private val agents: List<Int>?,
    @SerializedName("airlines") private val airlines: List<String>?,
    @SerializedName("alliances") private val alliances: List<Int>?,
    @SerializedName("transfers_airports") private val transfersAirports: List<String>?
)

/**
 * The filters of one leg ("0" outbound, "1" return).
 */
internal class SegmentFilters(
    @SerializedName("airports_arrival") private val airportsArrival: List<String>?,
    @SerializedName("airports_departure") private val airportsDeparture: List<String>?,
    @SerializedName("arrival_date") private val arrivalDate: List<String>?,
    @SerializedName("arrival_time") private val arrivalTime: List<TimeRange>?,
    @SerializedName("departure_time") private val departureTime: List<TimeRange>?,
    @SerializedName("trip_duration") private val tripDuration: List<DurationRange>?
)

/**
 * A min..max range in minutes (durations) or in the search currency (price).
 */
internal class DurationRange(
    @SerializedName("min") private val min: Int,
    @SerializedName("max") private val max: Int
)
