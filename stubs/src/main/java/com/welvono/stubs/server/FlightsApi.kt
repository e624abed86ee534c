/* Part of StubServer, the local replacement of the app's backend: the flight endpoints. */
package com.welvono.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private val isoSeconds = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private val isoMinutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

fun Flight.localDeparture(): String = departure.toLocalDateTime().format(isoSeconds)

class Direction(val origin: String, val destination: String, val date: LocalDate)

/** A started flight search; its results are computed again on every poll. */
class FlightSearch(
    val id: String,
    val directions: List<Direction>,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val tripClass: String,
    val currency: Currency,
    val locale: String,
    val marker: String,
) {
    val polls = AtomicInteger()
    val createdMillis = System.currentTimeMillis()
    val passengerFactor: Double get() = adults + 0.75 * children + 0.1 * infants
}

/** One agent's offer for a trip, with or without [baggage]: [total] for all passengers and [perPerson] for one adult, in the search currency. */
class Offer(val agent: Agent, val usd: Double, val total: Double, val perPerson: Double, val baggage: Boolean = agent.baggage) {
    /** The proposal id: "<signature>~<agent id>", and "~baggage" for an agent's second fare, the one with baggage. */
    fun id(itinerary: Itinerary) = "${itinerary.signature}~${agent.id}" + if (baggage && !agent.baggage) "~baggage" else ""
}

class Ticket(val itinerary: Itinerary, val offers: List<Offer>) {
    fun cheapest(perPerson: Boolean): Double = offers.minOf { if (perPerson) it.perPerson else it.total }
}

/** Flights: GeoIP, places, search start, results polling, booking links and page. */
class FlightsApi(private val data: StubData, private val baseUrl: String) {

    val engine = FlightEngine(data)
    private val searches = ConcurrentHashMap<String, FlightSearch>()

    fun search(id: String?): FlightSearch =
        searches[id] ?: throw ApiError(404, "unknown search ${id.orEmpty()}")

    /** The city of the address block that holds ip; the home city without an ip or outside the blocks. */
    fun geoIp(request: Request): Any {
        val ip = request.param("ip")?.let { ipv4(it) ?: throw ApiError(400, "ip is not an IPv4 address") }
        val block = data.places.networks.orEmpty().find { ip != null && it.contains(ip) }
        val city = data.cityByCode.getValue(block?.city ?: data.places.home)
        return mapOf(
            "iata" to city.code,
            "name" to city.name.pick(request.locale),
            "country_name" to data.countryByCode.getValue(city.country).name.pick(request.locale),
            "coordinates" to "${city.lon}:${city.lat}",
        )
    }

    /** Places matching the term (airports also by their city): exact code first, then name prefixes, then other matches, by weight. */
    fun places(request: Request): Any {
        val term = request.param("term").orEmpty().lowercase()
        val types = request.params("types").ifEmpty { listOf("city", "airport", "country") }
        val max = request.int("max") ?: 10
        if (term.isEmpty()) return emptyList<Any>()
        fun score(code: String, names: Collection<String>): Int = when {
            code.lowercase() == term -> 3000
            names.any { it.lowercase().startsWith(term) } -> 2000
            names.any { name -> name.lowercase().split(' ', '-').any { it.startsWith(term) } } -> 1000
            names.any { it.lowercase().contains(term) } -> 500
            else -> 0
        }
        val found = mutableListOf<Pair<Double, Map<String, Any?>>>()
        if ("city" in types) data.places.cities.forEach { city ->
            val score = score(city.code, city.name.values + city.alt.orEmpty())
            if (score > 0) found += score + city.weight / 10.0 to cityPlace(city, request.locale)
        }
        if ("airport" in types) data.places.airports.forEach { airport ->
            val score = score(airport.code, airport.name.values + data.cityByCode.getValue(airport.city).name.values)
            if (score > 0) found += score + data.cityByCode.getValue(airport.city).weight / 20.0 to airportPlace(airport, request.locale)
        }
        if ("country" in types) data.places.countries.forEach { country ->
            val score = score(country.code, country.name.values)
            if (score > 0) found += score - 100.0 to countryPlace(country, request.locale)
        }
        return found.sortedByDescending { it.first }.take(max).map { it.second }
    }

    /** The home city, its airports, then the airports of the five nearest other cities. */
    fun nearest(request: Request): Any {
        val home = data.cityByCode.getValue(data.places.home)
        val others = data.places.cities.filter { it != home }
            .sortedBy { distanceMeters(home.lat, home.lon, it.lat, it.lon) }.take(5)
        return listOf(cityPlace(home, request.locale)) +
            (listOf(home) + others).flatMap { city -> data.airportsOf(city.code).map { airportPlace(it, request.locale) } }
    }

    private fun coordinates(lat: Double, lon: Double) = mapOf("lat" to lat, "lon" to lon, "lng" to lon)

    private fun cityPlace(city: City, locale: String): Map<String, Any?> {
        val country = data.countryByCode.getValue(city.country)
        return mapOf(
            "id" to city.code, "type" to "city", "code" to city.code, "name" to city.name.pick(locale),
            "country_code" to country.code, "country_name" to country.name.pick(locale),
            "city_code" to city.code, "city_name" to city.name.pick(locale),
            "coordinates" to coordinates(city.lat, city.lon), "index_strings" to city.alt.orEmpty(),
            "weight" to city.weight, "main_airport_name" to data.airportsOf(city.code).first().name.pick(locale),
            "language" to locale.take(2),
        )
    }

    private fun airportPlace(airport: Airport, locale: String): Map<String, Any?> {
        val city = data.cityByCode.getValue(airport.city)
        val country = data.countryByCode.getValue(city.country)
        return mapOf(
            "id" to airport.code, "type" to "airport", "code" to airport.code, "name" to airport.name.pick(locale),
            "country_code" to country.code, "country_name" to country.name.pick(locale),
            "city_code" to city.code, "city_name" to city.name.pick(locale),
            "coordinates" to coordinates(airport.lat, airport.lon), "weight" to city.weight / 2,
            "language" to locale.take(2),
        )
    }

    private fun countryPlace(country: Country, locale: String): Map<String, Any?> {
        val capital = data.places.cities.filter { it.country == country.code }.maxBy { it.weight }
        return mapOf(
            "id" to country.code, "type" to "country", "code" to country.code, "name" to country.name.pick(locale),
            "country_code" to country.code, "country_name" to country.name.pick(locale),
            "coordinates" to coordinates(capital.lat, capital.lon), "weight" to capital.weight / 3,
            "language" to locale.take(2),
        )
    }

    /** Checks the request, stores the search and names the places of its directions. */
    fun startSearch(request: Request): Any {
        val body = request.json()
        val params = body.field("search_params", "searchParams")?.asJsonObject ?: throw ApiError(400, "missing search_params")
        val directions = params.field("directions")?.asJsonArray?.map { element ->
            val direction = element.asJsonObject
            val origin = direction.field("origin")?.asString.orEmpty().uppercase()
            val destination = direction.field("destination")?.asString.orEmpty().uppercase()
            val date = runCatching { LocalDate.parse(direction.field("date")?.asString) }.getOrNull()
                ?: throw ApiError(400, "bad date in directions")
            listOf(origin, destination).forEach { if (data.airportsOf(it).isEmpty()) throw ApiError(400, "unknown place $it") }
            if (origin == destination) throw ApiError(400, "origin and destination are the same")
            if (date < LocalDate.now()) throw ApiError(400, "date $date is in the past")
            Direction(origin, destination, date)
        }.orEmpty()
        if (directions.isEmpty() || directions.size > 2) throw ApiError(400, "one or two directions are needed")
        if (directions.size == 2 && directions[1].date < directions[0].date) throw ApiError(400, "return before departure")
        val passengers = params.field("passengers")?.asJsonObject ?: throw ApiError(400, "missing passengers")
        fun count(name: String) = passengers.field(name)?.asInt ?: 0
        val (adults, children, infants) = Triple(count("adults"), count("children"), count("infants"))
        if (adults < 1 || infants > adults || adults + children + infants > 9) throw ApiError(400, "bad passengers")
        val search = FlightSearch(
            id = UUID.randomUUID().toString().replace("-", "").take(20),
            directions = directions,
            adults = adults, children = children, infants = infants,
            tripClass = params.field("trip_class", "tripClass")?.asString ?: "Y",
            currency = data.currency(body.field("currency_code", "currencyCode", "currency")?.asString),
            locale = body.field("languages")?.asJsonObject?.keySet()?.firstOrNull() ?: "en",
            marker = body.field("marker")?.asString.orEmpty(),
        )
        searches[search.id] = search
        val airports = directions.flatMap { listOf(it.origin, it.destination) }.flatMap { data.airportsOf(it) }
        return mapOf(
            "search_id" to search.id,
            "results_url" to "results.stub.tripdeals.example",
            "results_ttl_ms" to 900_000L,
            "places" to placesMaps(airports),
        )
    }

    /** The places maps of the search answers: airports, their cities and countries, by code. */
    fun placesMaps(airports: Collection<Airport>): Map<String, Any> {
        val cities = airports.map { data.cityByCode.getValue(it.city) }.distinct()
        return mapOf(
            "airports" to airports.distinct().associate { airport ->
                airport.code to mapOf(
                    "code" to airport.code, "city_code" to airport.city, "name" to airport.name.localized(),
                    "coordinates" to mapOf("lat" to airport.lat, "lng" to airport.lon), "has_transit_zone" to airport.transit,
                )
            },
            "cities" to cities.associate { city ->
                city.code to mapOf(
                    "code" to city.code, "name" to city.name.localized(), "country" to city.country,
                    "timezone" to city.timezone, "airports" to data.airportsOf(city.code).map { it.code },
                )
            },
            "countries" to cities.map { it.country }.distinct().associateWith { code ->
                mapOf("code" to code, "name" to data.countryByCode.getValue(code).name.localized())
            },
        )
    }

    /** Every trip of the search with the offers of [agents], round trips limited to the cheapest combinations. */
    fun tickets(search: FlightSearch, agents: List<Agent>): List<Ticket> {
        val today = LocalDate.now()
        fun cheapest(segment: Segment) = engine.adultUsd(Itinerary(listOf(segment)), agents.first(), search.tripClass, today)
        val perDirection = search.directions.map { direction ->
            engine.segments(direction.origin, direction.destination, direction.date).sortedBy { cheapest(it) }.take(12)
        }
        var trips = perDirection.first().map { listOf(it) }
        if (perDirection.size == 2) {
            trips = trips.flatMap { outbound ->
                perDirection[1].filter { it.first().departure > outbound.last().last().arrival }.map { outbound + listOf(it) }
            }
        }
        return trips.map { Itinerary(it) }.map { ticket(search, it, agents, today) }
    }

    fun ticket(search: FlightSearch, itinerary: Itinerary, agents: List<Agent>, today: LocalDate = LocalDate.now()): Ticket =
        Ticket(itinerary, agents.flatMap { agent ->
            (if (agent.baggageFare && !agent.baggage) listOf(false, true) else listOf(agent.baggage)).map { baggage ->
                val usd = engine.adultUsd(itinerary, agent, search.tripClass, today, baggage)
                Offer(agent, usd * search.passengerFactor, convert(usd * search.passengerFactor, search.currency), convert(usd, search.currency), baggage)
            }
        })

    /**
     * Polls a search. The first poll answers with the offers of the quick agents only; every
     * later poll with all of them and the stop marker. Filters, sorting and the per-person price
     * apply to the tickets shown; boundaries with their places and airlines, badges and direct
     * flights come from all tickets.
     */
    fun results(request: Request): Any {
        val body = if (request.body.isBlank()) JsonObject() else request.json()
        val search = search(request.param("search_id") ?: body.field("search_id", "searchId")?.asString)
        val poll = search.polls.incrementAndGet()
        val complete = poll > 1
        val timestamp = search.createdMillis + if (complete) 2 else 1
        val clientTimestamp = body.field("last_update_timestamp", "lastUpdateTimestamp")?.asString?.toLongOrNull() ?: 0
        if (!complete && clientTimestamp >= timestamp) return Reply(304, null)
        val agents = data.agents.filter { complete || !it.late }
        val perPerson = request.param("price_per_person") == "true"
        val order = request.param("order") ?: body.field("order")?.asString ?: "best"
        val all = tickets(search, agents)
        val filters = TicketFilters(
            body.field("filters")?.takeIf { it.isJsonObject }?.asJsonObject ?: body, data, perPerson,
        )
        val signatures = (body.field("signatures", "required_tickets", "requiredTickets") as? JsonArray)
            ?.map { it.asString }.orEmpty()
        val required = signatures.filter { signature -> all.none { it.itinerary.signature == signature } }
            .mapNotNull { engine.itinerary(it) }.map { ticket(search, it, agents) }
        val shown = sortTickets(all.mapNotNull { filters.apply(it) } + required, order, perPerson)
        val chunk = ResultsChunk(search, perPerson)
        val result = linkedMapOf<String, Any?>(
            "chunk_id" to "results",
            "last_update_timestamp" to timestamp,
            "tickets" to shown.mapIndexed { index, ticket -> chunk.ticket(ticket, index, badges(all, ticket, perPerson)) },
            "direct_flights_v2" to directFlights(all, perPerson, chunk),
            "flight_legs" to chunk.legs,
            "airlines" to chunk.carriers(all).associateWith { code ->
                val airline = data.airlineByCode.getValue(code)
                mapOf("iata" to code, "is_lowcost" to airline.lowcost, "name" to airline.name.localized(), "alliance_id" to airline.alliance)
            },
            "places" to placesMaps(chunk.airports(all)),
            "agents" to agents.associate { agent ->
                agent.id.toString() to mapOf("id" to agent.id, "gate_name" to agent.gateName, "label" to agent.label.localized())
            },
            "alliances" to data.airlines.alliances.associate { it.id.toString() to mapOf("id" to it.id, "name" to it.name) },
            "search_params" to mapOf(
                "passengers" to mapOf("adults" to search.adults, "children" to search.children, "infants" to search.infants),
                "trip_class" to search.tripClass, "source_kind" to "search",
            ),
            "filter_boundaries" to boundaries(search, all, perPerson),
            "meta" to mapOf(
                "filtered_tickets_count" to shown.size, "total_tickets_count" to all.size,
                "direct_tickets_count " to all.count { it.itinerary.isDirect },
            ),
            "order" to order,
        )
        return Reply(200, listOf(result), headers = if (complete) mapOf("x-stop-marker" to "x-stop-marker") else emptyMap())
    }

    private fun sortTickets(tickets: List<Ticket>, order: String, perPerson: Boolean): List<Ticket> {
        val key: (Ticket) -> Double = when (order) {
            "cheapest" -> { t -> t.cheapest(perPerson) }
            "departure_time" -> { t -> t.itinerary.flights.first().departure.toEpochSecond().toDouble() }
            "arrival_time" -> { t -> t.itinerary.segments.first().last().arrival.toEpochSecond().toDouble() }
            "trip_duration" -> { t -> t.itinerary.minutes.toDouble() }
            "transfer_duration" -> { t -> t.itinerary.waitMinutes.toDouble() }
            "popularity" -> { t -> -t.itinerary.carriers.sumOf { data.airlineByCode.getValue(it).popularity }.toDouble() }
            else -> { t -> bestScore(t, perPerson) }
        }
        return tickets.sortedWith(compareBy(key, { it.cheapest(perPerson) }, { it.itinerary.signature }))
    }

    private fun bestScore(ticket: Ticket, perPerson: Boolean): Double =
        ticket.cheapest(perPerson) * (1 + ticket.itinerary.minutes / 2880.0) * (1 + 0.15 * ticket.itinerary.transfers)

    /** The badge types that [ticket] earns among [all] tickets. */
    private fun badges(all: List<Ticket>, ticket: Ticket, perPerson: Boolean): List<String> {
        fun <T : Comparable<T>> best(candidates: List<Ticket>, key: (Ticket) -> T) =
            candidates.minByOrNull(key)?.itinerary?.signature == ticket.itinerary.signature
        val withBaggage = all.filter { t -> t.offers.any { it.baggage } }
        return listOfNotNull(
            "cheapest".takeIf { best(all) { it.cheapest(perPerson) } },
            "fastest".takeIf { best(all) { it.itinerary.minutes } },
            "cheapest_direct".takeIf { best(all.filter { it.itinerary.isDirect }) { it.cheapest(perPerson) } },
            "cheapest_baggage".takeIf { best(withBaggage) { t -> t.offers.filter { it.baggage }.minOf { it.total } } },
            "recommended".takeIf { best(all) { bestScore(it, perPerson) } },
        )
    }

    /** Direct tickets grouped by airline: the cheapest of each group and the departure times of the group. */
    private fun directFlights(all: List<Ticket>, perPerson: Boolean, chunk: ResultsChunk): List<Any> =
        all.filter { it.itinerary.isDirect && it.itinerary.carriers.size == 1 }
            .groupBy { it.itinerary.carriers.single() }
            .map { (carrier, tickets) ->
                fun times(index: Int) = tickets.mapNotNull { it.itinerary.segments.getOrNull(index)?.first()?.localDeparture() }
                    .distinct().sorted().map { mapOf("datetime" to it) }
                mapOf(
                    "airlines" to listOf(carrier),
                    "cheapest_ticket" to chunk.ticket(tickets.minBy { it.cheapest(perPerson) }, 0, emptyList()),
                    "group_key" to carrier,
                    "schedule" to mapOf("departure" to times(0), "returns" to times(1).ifEmpty { null }),
                )
            }

    private fun boundaries(search: FlightSearch, all: List<Ticket>, perPerson: Boolean): Map<String, Any?> {
        fun price(ticket: Ticket) = ticket.cheapest(perPerson)
        fun minPrice(tickets: List<Ticket>) = tickets.minOfOrNull { price(it) }
        val transfers = all.flatMap { t -> t.itinerary.segments.flatMap { it.zipWithNext() }.map { it to t } }
        val waits = all.flatMap { t -> t.itinerary.segments.flatMap { it.waits } }
        return mapOf(
            "agents" to all.flatMap { t -> t.offers.map { it.agent } }.distinct().associate { it.id.toString() to it.gateName },
            "airlines" to all.flatMap { it.itinerary.carriers }.distinct()
                .associateWith { data.airlineByCode.getValue(it).name.pick(search.locale) },
            "alliances" to all.flatMap { it.itinerary.carriers }.mapNotNull { data.airlineByCode.getValue(it).alliance }.distinct()
                .associate { id -> id.toString() to data.airlines.alliances.first { it.id == id }.name },
            "airports" to search.directions.indices.associate { index ->
                val segments = all.map { it.itinerary.segments[index] }
                fun names(codes: List<String>) = codes.distinct().associateWith { data.airportByCode.getValue(it).name.pick(search.locale) }
                index.toString() to mapOf(
                    "departure" to names(segments.map { it.first().leg.from }),
                    "arrival" to names(segments.map { it.last().leg.to }),
                )
            },
            "baggage" to mapOf(
                "full_baggage" to all.flatMap { t -> t.offers.filter { it.baggage } }.minOfOrNull { if (perPerson) it.perPerson else it.total },
                "no_baggage" to all.flatMap { t -> t.offers.filter { !it.baggage } }.minOfOrNull { if (perPerson) it.perPerson else it.total },
            ),
            "price" to if (all.isEmpty()) null else mapOf("min" to all.minOf { price(it) }, "max" to all.maxOf { price(it) }),
            "departure_arrival_time" to if (all.isEmpty()) null else search.directions.indices.associate { index ->
                val segments = all.map { it.itinerary.segments[index] }
                fun range(times: List<LocalDateTime>) =
                    mapOf("min" to times.min().format(isoMinutes), "max" to times.max().format(isoMinutes))
                val arrivals = segments.map { it.last().arrival.toLocalDateTime() }
                index.toString() to mapOf(
                    "arrival_date" to arrivals.map { it.toLocalDate().toString() }.distinct().sorted().associateWith { it },
                    "arrival_time" to range(arrivals),
                    "departure_time" to range(segments.map { it.first().departure.toLocalDateTime() }),
                    "trip_duration" to mapOf("min" to segments.minOf { it.minutes }, "max" to segments.maxOf { it.minutes }),
                )
            },
            "transfers_count" to all.groupBy { it.itinerary.transfers }
                .map { (count, tickets) -> count.toString() to minPrice(tickets) }.toMap(),
            "transfers_duration" to mapOf("min" to (waits.minOrNull() ?: 0), "max" to (waits.maxOrNull() ?: 0)),
            "transfers_airports" to transfers.groupBy({ it.first.first.leg.to }, { it.second })
                .mapValues { (_, tickets) -> minPrice(tickets) },
            "has_transfers_with_airport_change" to false,
            "has_night_transfers" to transfers.any { isNightTransfer(it.first.first, it.first.second) },
        )
    }

    /** The booking link of a proposal "<signature>~<agent id>[~baggage]" of a search. */
    fun click(searchId: String, proposalId: String): Any {
        val search = search(searchId)
        proposal(search, proposalId)
        return mapOf(
            "url" to "$baseUrl/book/flight?search_id=$searchId&proposal_id=${URLEncoder.encode(proposalId, Charsets.UTF_8)}",
            "method" to "GET",
            "params" to mapOf("marker" to search.marker),
            "expire_at_unix_sec" to System.currentTimeMillis() / 1000 + 900,
        )
    }

    private fun proposal(search: FlightSearch, proposalId: String): Pair<Itinerary, Offer> {
        val itinerary = engine.itinerary(proposalId.substringBefore('~'))
        val agent = data.agents.find { it.id.toString() == proposalId.split('~').getOrNull(1) }
        val offer = if (itinerary == null || agent == null) null else ticket(search, itinerary, listOf(agent)).offers.find { it.id(itinerary) == proposalId }
        if (itinerary == null || offer == null) throw ApiError(404, "unknown proposal $proposalId")
        return itinerary to offer
    }

    /** The agency's booking page of a proposal. */
    fun bookingPage(request: Request): Reply {
        val search = search(request.param("search_id"))
        val (itinerary, offer) = proposal(search, request.required("proposal_id"))
        val agent = offer.agent
        return htmlPage(
            "${agent.gateName}: ${search.directions.first().origin} - ${search.directions.first().destination}",
            itinerary.segments.map { segment ->
                segment.joinToString(", ") { "${it.leg.carrier} ${it.leg.number} ${it.leg.from}-${it.leg.to} ${it.localDeparture()}" }
            } + "${search.adults + search.children + search.infants} passenger(s): ${offer.total} ${search.currency.code}",
        )
    }

    /**
     * The flight legs of one results answer, collected while its tickets are written; its places and
     * carriers also cover the given tickets, as the filter boundaries are built from all of them.
     */
    inner class ResultsChunk(private val search: FlightSearch, private val perPerson: Boolean) {
        val legs = mutableListOf<Map<String, Any?>>()
        private val legIndex = mutableMapOf<String, Int>()
        private val flights = mutableListOf<Flight>()

        private fun flown(tickets: List<Ticket>) = flights + tickets.flatMap { it.itinerary.flights }

        fun carriers(tickets: List<Ticket>) = flown(tickets).map { it.leg.carrier }.distinct()

        fun airports(tickets: List<Ticket>) =
            flown(tickets).flatMap { listOf(it.leg.from, it.leg.to) }.distinct().map { data.airportByCode.getValue(it) }

        private fun index(flight: Flight): Int = legIndex.getOrPut(flight.key) {
            flights += flight
            legs += mapOf(
                "origin" to flight.leg.from, "destination" to flight.leg.to,
                "local_departure_date_time" to flight.localDeparture(),
                "local_arrival_date_time" to flight.arrival.toLocalDateTime().format(isoSeconds),
                "departure_unix_timestamp" to flight.departure.toEpochSecond(),
                "arrival_unix_timestamp" to flight.arrival.toEpochSecond(),
                "operating_carrier_designator" to designator(flight),
                "equipment" to mapOf("code" to flight.leg.eq.code, "type" to flight.leg.eq.type, "name" to flight.leg.eq.name),
                "technical_stops" to emptyList<Any>(),
                "signature" to flight.key,
            )
            legs.size - 1
        }

        private fun designator(flight: Flight) =
            mapOf("carrier" to flight.leg.carrier, "airline_id" to flight.leg.carrier, "number" to flight.leg.number)

        private fun price(value: Double, currency: String = search.currency.code) =
            mapOf("currency_code" to currency, "value" to value)

        fun ticket(ticket: Ticket, position: Int, badges: List<String>): Map<String, Any?> {
            val itinerary = ticket.itinerary
            val segments = itinerary.segments.map { segment ->
                mapOf(
                    "flights" to segment.map { index(it) },
                    "transfers" to segment.zipWithNext { arriving, leaving ->
                        mapOf(
                            "night_transfer" to isNightTransfer(arriving, leaving),
                            "recheck_baggage" to (arriving.leg.carrier != leaving.leg.carrier),
                            "visa_rules" to mapOf("required" to false),
                            "tags" to emptyList<String>(),
                        )
                    },
                )
            }
            return mapOf(
                "id" to itinerary.signature,
                "signature" to itinerary.signature,
                "position" to position,
                "segments" to segments,
                "proposals" to ticket.offers.sortedBy { it.total }.map { offer -> proposal(itinerary, offer) },
                "badges" to badges.map { type ->
                    val badge = data.airlines.badges.first { it.type == type }
                    mapOf(
                        "type" to type,
                        "meta" to mapOf("type" to type, "name" to badge.name, "colors" to mapOf("light" to badge.light, "dark" to badge.dark)),
                    )
                },
            )
        }

        private fun proposal(itinerary: Itinerary, offer: Offer): Map<String, Any?> {
            val agent = offer.agent
            val baggage = if (offer.baggage) mapOf("count" to 1, "weight" to 23) else mapOf("count" to 0)
            return mapOf(
                "id" to offer.id(itinerary),
                "price" to price(offer.total),
                "price_per_person" to price(offer.perPerson),
                "unified_price" to price(Math.round(offer.usd).toDouble(), "USD"),
                "agent_id" to agent.id,
                "flight_terms" to itinerary.flights.associate { flight ->
                    index(flight).toString() to mapOf(
                        "fare_code" to "${search.tripClass}${if (offer.baggage) "BAG" else "LITE"}",
                        "trip_class" to search.tripClass,
                        "seats_available" to (flight.key.hashCode() and 7) + 2,
                        "marketing_carrier_designator" to designator(flight),
                        "baggage" to baggage,
                        "handbags" to mapOf("count" to 1, "weight" to 10),
                        "is_charter" to false,
                        "merged_terms_info" to mapOf(
                            "baggage" to mapOf("is_from_config" to mapOf("available" to offer.baggage)),
                            "handbags" to mapOf("is_from_config" to mapOf("available" to true)),
                        ),
                    )
                },
                "transfer_terms" to itinerary.segments.map { segment ->
                    segment.zipWithNext { a, b -> mapOf("is_virtual_interline" to (a.leg.carrier != b.leg.carrier)) }
                },
                "from_main_airline" to false,
            )
        }
    }
}

/**
 * The filters of a results request (names as sent by the app, snake_case or camelCase): they
 * drop tickets, or offers (agents, baggage), that do not match.
 */
class TicketFilters(json: JsonObject, private val data: StubData, private val perPerson: Boolean) {

    private class Bounds(val min: Double?, val max: Double?) {
        operator fun contains(value: Double) = (min == null || value >= min) && (max == null || value <= max)
    }

    private class TimeBounds(val min: LocalDateTime?, val max: LocalDateTime?) {
        operator fun contains(value: LocalDateTime) = (min == null || value >= min) && (max == null || value <= max)
    }

    private fun JsonElement.strings(): List<String>? = (this as? JsonArray)?.map { it.asString }

    private fun JsonElement.bounds(): List<Bounds>? = (this as? JsonArray)?.map {
        val range = it.asJsonObject
        Bounds(range.field("min")?.asDouble, range.field("max")?.asDouble)
    }

    private fun time(element: JsonElement?): LocalDateTime? = element?.asString?.let { text ->
        val iso = text.trim().replace(' ', 'T')
        LocalDateTime.parse(if (iso.length == 16) "$iso:00" else iso)
    }

    private fun JsonElement.timeBounds(): List<TimeBounds>? = (this as? JsonArray)?.map {
        val range = it.asJsonObject
        TimeBounds(time(range.field("min")), time(range.field("max")))
    }

    private val transfersCount = json.field("transfers_count", "transfersCount")?.strings()?.map { it.toDouble().toInt() }
    private val transfersDuration = json.field("transfers_duration", "transfersDuration")?.bounds()
    private val withoutNight = json.field("without_night_transfers", "withoutNightTransfers")?.asBoolean == true
    private val baggage = json.field("baggage")?.strings()?.let { values ->
        when {
            values.any { it == "full_baggage" || it.toDoubleOrNull()?.let { count -> count > 0 } == true } -> true
            values.isNotEmpty() -> false
            else -> null
        }
    }
    private val price = json.field("price")?.bounds()
    private val agents = json.field("agents")?.strings()?.map { it.toDouble().toInt() }
    private val airlines = json.field("airlines")?.strings()
    private val alliances = json.field("alliances")?.strings()?.map { it.toDouble().toInt() }
    private val transfersAirports = json.field("transfers_airports", "transfersAirports")?.strings()
    private val segments = (json.field("segments") as? JsonObject)?.entrySet()?.associate { (key, value) ->
        key.toInt() to value.asJsonObject
    }.orEmpty()

    /** The ticket with its matching offers, or null when it is filtered out. */
    fun apply(ticket: Ticket): Ticket? {
        val itinerary = ticket.itinerary
        val offers = ticket.offers.filter { offer ->
            (agents == null || offer.agent.id in agents) && (baggage == null || offer.baggage == baggage)
        }
        val transfers = itinerary.segments.flatMap { it.zipWithNext() }
        val matches = offers.isNotEmpty() &&
            (transfersCount == null || itinerary.transfers in transfersCount) &&
            (transfersDuration == null || itinerary.segments.flatMap { it.waits }.all { wait -> transfersDuration.any { wait.toDouble() in it } }) &&
            (!withoutNight || transfers.none { isNightTransfer(it.first, it.second) }) &&
            (airlines == null || itinerary.carriers.all { it in airlines }) &&
            (alliances == null || itinerary.carriers.all { data.airlineByCode.getValue(it).alliance in alliances }) &&
            (transfersAirports == null || transfers.all { it.first.leg.to in transfersAirports }) &&
            segments.all { (index, filter) -> itinerary.segments.getOrNull(index)?.let { matches(it, filter) } ?: true }
        val filtered = Ticket(itinerary, offers)
        return filtered.takeIf { matches && (price == null || price.any { filtered.cheapest(perPerson) in it }) }
    }

    private fun matches(segment: Segment, filter: JsonObject): Boolean {
        val departure = segment.first()
        val arrival = segment.last()
        fun <T> check(vararg names: String, read: (JsonElement) -> T?, test: (T) -> Boolean) =
            filter.field(*names)?.let(read)?.let(test) ?: true
        return check("airports_departure", "airportsDeparture", read = { it.strings() }) { departure.leg.from in it } &&
            check("airports_arrival", "airportsArrival", read = { it.strings() }) { arrival.leg.to in it } &&
            check("arrival_date", "arrivalDate", read = { it.strings() }) { arrival.arrival.toLocalDate().toString() in it } &&
            check("departure_time", "departureTime", read = { it.timeBounds() }) { bounds -> bounds.any { departure.departure.toLocalDateTime() in it } } &&
            check("arrival_time", "arrivalTime", read = { it.timeBounds() }) { bounds -> bounds.any { arrival.arrival.toLocalDateTime() in it } } &&
            check("trip_duration", "tripDuration", read = { it.bounds() }) { bounds -> bounds.any { segment.minutes.toDouble() in it } }
    }
}
