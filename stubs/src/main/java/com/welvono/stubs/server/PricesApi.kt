/* Part of StubServer, the local replacement of the app's backend: price and schedule queries. */
package com.welvono.stubs.server

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** One field of a query text: `alias: name(args) { selection }` (grammar in the app's queries.QueryBuilder). */
class QueryField(val key: String, val name: String, val args: Map<String, Any?>, val selection: List<QueryField>)

/** Parses the GraphQL-like query text of the price and schedule requests. */
class QueryParser(private val text: String) {
    private var at = 0

    /**
     * The text has to open with the brace of the selection. GraphQL also accepts an operation
     * keyword or name such as `query Prices {`, variables, fragments, directives and `#` comments,
     * but here each of them fails in name() or expect() with ApiError 400.
     */
    fun document(): List<QueryField> {
        val fields = selection()
        skipBlanks()
        if (at < text.length) fail("text after the document")
        return fields
    }

    private fun fail(what: String): Nothing = throw ApiError(400, "query: $what at $at")

    private fun skipBlanks() {
        while (at < text.length && (text[at].isWhitespace() || text[at] == ',')) at++
    }

    private fun peek(): Char? = skipBlanks().let { text.getOrNull(at) }

    private fun expect(char: Char) {
        if (peek() != char) fail("'$char' expected")
        at++
    }

    private fun name(): String {
        skipBlanks()
        val start = at
        while (at < text.length && (text[at].isLetterOrDigit() || text[at] == '_')) at++
        if (start == at || text[start].isDigit()) fail("name expected")
        return text.substring(start, at)
    }

    private fun selection(): List<QueryField> {
        expect('{')
        val fields = mutableListOf<QueryField>()
        while (peek() != '}') {
            if (peek() == null) fail("'}' expected")
            fields += field()
        }
        at++
        return fields
    }

    private fun field(): QueryField {
        var key = name()
        var name = key
        if (peek() == ':') {
            at++
            name = name()
        }
        val args = linkedMapOf<String, Any?>()
        if (peek() == '(') {
            at++
            while (peek() != ')') {
                val arg = name()
                expect(':')
                args[arg] = value()
            }
            at++
        }
        return QueryField(key, name, args, if (peek() == '{') selection() else emptyList())
    }

    /**
     * Only double-quoted strings, whole numbers (read as Long), true, false and null are read,
     * unlike GraphQL. A float such as 1.5 stops at the dot, which then fails as a name. An enum
     * word fails as an unknown value. A list or input object fails at its opening bracket or
     * brace.
     */
    private fun value(): Any? {
        return when (val char = peek()) {
            '"' -> {
                val start = at++
                while (at < text.length && text[at] != '"') at += if (text[at] == '\\') 2 else 1
                if (at >= text.length) fail("unterminated string")
                JsonParser.parseString(text.substring(start, ++at)).asString
            }
            null -> fail("value expected")
            else -> if (char == '-' || char.isDigit()) {
                val start = at++
                while (at < text.length && text[at].isDigit()) at++
                text.substring(start, at).toLong()
            } else when (val word = name()) {
                "true" -> true
                "false" -> false
                "null" -> null
                else -> fail("unknown value $word")
            }
        }
    }
}

/**
 * The price queries (prices_one_way, prices_round_trip, prices_return_calendar) and the
 * ticket schedule query (search), answered as {"data": {"<alias>": ...}} from the timetable fares.
 */
class PricesApi(private val data: StubData, private val engine: FlightEngine, private val flights: FlightsApi) {

    fun answer(request: Request): Any {
        val query = request.json().field("query")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw ApiError(400, "missing query")
        val fields = QueryParser(query).document()
        // Two fields with the same alias keep only the last result here, where GraphQL would
        // reject conflicting fields.
        return mapOf("data" to fields.associate { field -> field.key to evaluate(field) })
    }

    /**
     * field.selection is never read, so the whole map or list built below is returned whatever
     * subfields were asked for. GraphQL would answer with only the selected fields.
     */
    private fun evaluate(field: QueryField): Any? {
        val args = field.args
        fun string(name: String) = args[name] as? String ?: throw ApiError(400, "query: missing $name")
        fun date(name: String) = runCatching { LocalDate.parse(string(name)) }.getOrElse { throw ApiError(400, "query: bad date $name") }
        fun flag(name: String) = args[name] == true
        return when (field.name) {
            "prices_one_way" -> Fares(string("origin"), string("destination"), data.currency(args["currency"] as? String), flag("direct"), flag("with_baggage"))
                .oneWay(date("departure_at_from"), date("departure_at_to"))
            "prices_round_trip" -> Fares(string("origin"), string("destination"), data.currency(args["currency"] as? String), flag("direct"), flag("with_baggage"))
                .roundTrips(date("departure_at_from"), date("departure_at_to"), date("return_at_from"), date("return_at_to"))
                .drop((args["offset"] as? Long ?: 0).toInt()).take((args["limit"] as? Long)?.toInt() ?: Int.MAX_VALUE)
            "prices_return_calendar" -> Fares(string("origin"), string("destination"), data.currency(args["currency"] as? String), false, false)
                .roundTrips(date("departure_at"), date("departure_at"), date("return_at_from"), date("return_at_to"), maxNights = 366)
            "search" -> schedule(string("id"), string("signature"), args["group_key"] as? String, args["filters"] as? String)
            else -> throw ApiError(400, "query: unknown field ${field.name}")
        }
    }

    /** The cheapest fares per day of a route for one adult, in [currency]. */
    private inner class Fares(
        val origin: String, val destination: String, val currency: Currency, val direct: Boolean, val withBaggage: Boolean,
    ) {
        private val today = LocalDate.now()
        private val agents = data.agents.filter { !withBaggage || it.baggage }

        init {
            if (data.airportsOf(origin).isEmpty() || data.airportsOf(destination).isEmpty()) throw ApiError(400, "query: unknown place")
        }

        /** The cheapest (segment, USD) leaving [from] for [to] on each day of the window. */
        fun cheapestByDay(from: String, to: String, first: LocalDate, last: LocalDate): Map<LocalDate, Pair<Segment, Double>> {
            val days = generateSequence(maxOf(first, today)) { it.plusDays(1) }.takeWhile { it <= last }.take(400)
            return days.mapNotNull { day ->
                engine.segments(from, to, day).filter { !direct || it.size == 1 }
                    .map { segment -> segment to agents.minOf { engine.adultUsd(Itinerary(listOf(segment)), it, "Y", today) } }
                    .minByOrNull { it.second }?.let { day to it }
            }.toMap()
        }

        fun oneWay(first: LocalDate, last: LocalDate) = cheapestByDay(origin, destination, first, last).map { (_, fare) ->
            mapOf("departure_at" to fare.first.first().localDeparture(), "value" to convert(fare.second, currency), "currency" to currency.code)
        }

        /** Round trips of up to [maxNights] nights (cached fares cover two weeks), by departure then return date. */
        fun roundTrips(
            departFirst: LocalDate, departLast: LocalDate, returnFirst: LocalDate, returnLast: LocalDate, maxNights: Long = 14,
        ): List<Map<String, Any>> {
            val outbound = cheapestByDay(origin, destination, departFirst, departLast)
            val inbound = cheapestByDay(destination, origin, maxOf(returnFirst, departFirst), minOf(returnLast, departLast.plusDays(maxNights)))
            return outbound.flatMap { (day, out) ->
                inbound.filterKeys { it >= day && ChronoUnit.DAYS.between(day, it) <= maxNights }
                    .filterValues { back -> back.first.first().departure > out.first.last().arrival }
                    .map { (_, back) ->
                        mapOf(
                            "departure_at" to out.first.first().localDeparture(),
                            "value" to convert(out.second + back.second, currency),
                            "currency" to currency.code,
                            "segments" to listOf(segment(out.first, origin), segment(back.first, destination)),
                        )
                    }
            }
        }

        private fun segment(segment: Segment, start: String) = mapOf(
            "departure_at" to segment.first().localDeparture(),
            "flight_legs" to listOf(mapOf("origin" to start)) + segment.drop(1).map { mapOf("origin" to it.leg.from) },
        )
    }

    /**
     * The ticket schedule: for each direct segment of the ticket [signature], the same route's
     * flights of the group's carriers within three days, with the price difference to the ticket.
     */
    private fun schedule(searchId: String, signature: String, groupKey: String?, filtersJson: String?): Any? {
        val search = flights.search(searchId)
        val current = engine.itinerary(signature) ?: return null
        val carriers = groupKey?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }
            ?: current.carriers.toList()
        val filters = filtersJson?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        val baggage = filters?.field("baggage")?.toString()?.let { "full_baggage" in it || Regex("[1-9]").containsMatchIn(it) } == true
        val agents = data.agents.filter { !baggage || it.baggage }
        fun price(itinerary: Itinerary) = flights.ticket(search, itinerary, agents).offers.minOf { it.total }
        val currentPrice = price(current)
        fun times(index: Int): List<Any>? {
            val flight = current.segments.getOrNull(index)?.singleOrNull() ?: return null
            return (-3L..3L).map { flight.date.plusDays(it) }
                .flatMap { day -> engine.flightsFrom(flight.leg.from, day) }
                .filter { it.leg.to == flight.leg.to && it.leg.carrier in carriers }
                .map { alternative -> Itinerary(current.segments.mapIndexed { i, segment -> if (i == index) listOf(alternative) else segment }) }
                .filter { trip -> trip.segments.zipWithNext().all { (a, b) -> b.first().departure > a.last().arrival } }
                .sortedBy { it.segments[index].first().departure }
                .map { trip ->
                    val departure = trip.segments[index].first()
                    mapOf(
                        "datetime" to departure.localDeparture(),
                        "priceDiff" to mapOf("currencyCode" to search.currency.code, "value" to price(trip) - currentPrice),
                        "signature" to trip.signature,
                        "isAvailable" to (departure.date >= LocalDate.now()),
                        "isCurrent" to (trip.signature == current.signature),
                    )
                }
        }
        val departures = times(0)
        return mapOf(
            "ticket" to mapOf(
                "directFlightsSchedule" to departures?.let { mapOf("departures" to it, "returns" to times(1)) },
                "signature" to current.signature,
                "groupCarriers" to carriers,
            )
        )
    }
}
