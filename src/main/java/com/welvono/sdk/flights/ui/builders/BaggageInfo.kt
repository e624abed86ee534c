package com.welvono.sdk.flights.ui.builders

/**
 * Baggage texts of one direction of a seller tariff; an empty text means none is included.
 */
internal data class BaggageInfo(
    val luggage: String,
    val handLuggage: String,
    val handLuggageSize: String,
)
