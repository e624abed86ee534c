/* Part of StubServer, the local replacement of the app's backend: timetable search and fares. */
package com.welvono.stubs.server

import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.sin

/** One scheduled flight on one date; [key] (carrier, number, date) identifies it in signatures. */
class Flight(val leg: Leg, val date: LocalDate, data: StubData) {
    val departure: ZonedDateTime = LocalDateTime.of(date, LocalTime.parse(leg.dep)).atZone(data.cityOf(leg.from).zone)
    val arrival: ZonedDateTime =
        departure.plusMinutes(leg.dur.toLong()).withZoneSameInstant(data.cityOf(leg.to).zone)
    val key = "${leg.carrier}${leg.number}-${date.format(DateTimeFormatter.BASIC_ISO_DATE)}"
}

/** The flights of one direction, in order. */
typealias Segment = List<Flight>

val Segment.minutes: Long get() = Duration.between(first().departure, last().arrival).toMinutes()

/** Waiting times between the flights of a segment, in minutes. */
val Segment.waits: List<Long> get() = zipWithNext { a, b -> Duration.between(a.arrival, b.departure).toMinutes() }

/** A transfer is at night when the wait touches 00:00-06:00 at the transfer airport. */
fun isNightTransfer(arriving: Flight, leaving: Flight): Boolean {
    var time = arriving.arrival
    while (time < leaving.departure) {
        if (time.hour < 6) return true
        time = time.plusMinutes(30)
    }
    return false
}

/**
 * A trip: one segment per direction. Its signature lists the flight keys (segments joined by "_",
 * flights by "."), so a ticket can be rebuilt from its signature alone.
 */
class Itinerary(val segments: List<Segment>) {
    val signature = segments.joinToString("_") { segment -> segment.joinToString(".") { it.key } }
    val flights: List<Flight> get() = segments.flatten()
    val transfers: Int get() = segments.maxOf { it.size - 1 }
    val minutes: Long get() = segments.sumOf { it.minutes }
    val waitMinutes: Long get() = segments.sumOf { it.waits.sum() }
    val isDirect: Boolean get() = segments.all { it.size == 1 }
    val carriers: Set<String> get() = flights.map { it.leg.carrier }.toSet()
}

/** Flight timetable search and fares. */
class FlightEngine(private val data: StubData) {

    private val legsByOrigin = data.legs.groupBy { it.from }
    private val legByFlight = data.legs.associateBy { it.carrier + it.number }

    fun flightsFrom(airport: String, date: LocalDate): List<Flight> =
        legsByOrigin[airport].orEmpty()
            .filter { leg -> leg.days == null || date.dayOfWeek.value in leg.days }
            .map { Flight(it, date, data) }

    /**
     * Direct flights and one-stop connections (60 to 360 minutes at a hub of another city) from
     * [origin] to [destination], city or airport codes, leaving on [date] and not yet departed.
     */
    fun segments(origin: String, destination: String, date: LocalDate): List<Segment> {
        val from = data.airportsOf(origin).map { it.code }
        val to = data.airportsOf(destination).map { it.code }.toSet()
        val endCities = (from + to).map { data.airportByCode.getValue(it).city }.toSet()
        val result = mutableListOf<Segment>()
        val now = Instant.now()
        for (first in from.flatMap { flightsFrom(it, date) }.filter { it.departure.toInstant() > now }) {
            if (first.leg.to in to) {
                result += listOf(first)
                continue
            }
            if (data.airportByCode.getValue(first.leg.to).city in endCities) continue
            val arrivalDay = first.arrival.toLocalDate()
            for (second in listOf(arrivalDay, arrivalDay.plusDays(1)).flatMap { flightsFrom(first.leg.to, it) }) {
                val wait = Duration.between(first.arrival, second.departure).toMinutes()
                if (second.leg.to in to && wait in 60..360) result += listOf(first, second)
            }
        }
        return result
    }

    /** The flight of a signature key such as "N4101-20250501", if it flies that day. */
    fun flight(key: String): Flight? {
        val leg = legByFlight[key.substringBefore('-')] ?: return null
        val date = runCatching { LocalDate.parse(key.substringAfter('-'), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
        return date?.takeIf { leg.days == null || it.dayOfWeek.value in leg.days }?.let { Flight(leg, it, data) }
    }

    /** Rebuilds the trip of a ticket signature, or null when it names no flights. */
    fun itinerary(signature: String): Itinerary? = runCatching {
        Itinerary(signature.split('_').map { segment -> segment.split('.').map { flight(it)!! } })
    }.getOrNull()

    /** The fare of one flight for one adult in economy, by how far ahead, weekday and season. */
    fun fareUsd(flight: Flight, today: LocalDate): Double {
        val ahead = ChronoUnit.DAYS.between(today, flight.date)
        val advance = when {
            ahead < 7 -> 1.35
            ahead < 21 -> 1.15
            ahead < 60 -> 1.0
            else -> 0.9
        }
        val weekend = if (flight.date.dayOfWeek == DayOfWeek.FRIDAY || flight.date.dayOfWeek == DayOfWeek.SUNDAY) 1.12 else 1.0
        val season = 1 + 0.15 * sin(2 * PI * flight.date.dayOfYear / 365.0)
        return flight.leg.usd * advance * weekend * season
    }

    /** The price of a trip for one adult with [agent]: connections are cheaper, business dearer, baggage extra. */
    fun adultUsd(itinerary: Itinerary, agent: Agent, tripClass: String, today: LocalDate = LocalDate.now(), baggage: Boolean = agent.baggage): Double {
        val fares = itinerary.segments.sumOf { segment ->
            segment.sumOf { fareUsd(it, today) } * if (segment.size > 1) 0.85 else 1.0
        }
        val cabin = if (tripClass == "C") 3.2 else 1.0
        val baggageUsd = if (baggage) 25.0 * itinerary.segments.size else 0.0
        return fares * cabin * (1 + agent.markup) + baggageUsd
    }
}
