package flightdates

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

/** Both the departure and the return date are chosen. */
fun SelectedDates.FlightDates.isRoundTrip(): Boolean = departDate != null && returnDate != null

/** Only the departure date is chosen. */
fun SelectedDates.FlightDates.isOneWay(): Boolean = departDate != null && returnDate == null

/** No date is chosen. */
fun SelectedDates.FlightDates.isEmpty(): Boolean = departDate == null && returnDate == null
