/* Part of StubServer, the local replacement of the app's backend: the hotel endpoints. */
package com.welvono.stubs.server

import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

/** A started hotel search; prices are computed again on every poll. */
class HotelSearch(
    val id: String,
    val hotels: List<Hotel>,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val adults: Int,
    val children: List<Int>,
    val currency: Currency,
    val locale: String,
) {
    val polls = AtomicInteger()
}

/** Hotels: places, hotel details, room suggestions, search, prices, badges, booking links and page. */
class HotelsApi(private val data: StubData, private val baseUrl: String) {

    private val searches = ConcurrentHashMap<String, HotelSearch>()

    private fun search(id: String?) = searches[id] ?: throw ApiError(404, "unknown search ${id.orEmpty()}")

    private fun coords(lat: Double, lon: Double) = mapOf("lat" to lat, "lon" to lon)

    private fun Names.latin() = getValue("en")

    private fun matches(term: String, names: Collection<String>) = names.any { it.lowercase().contains(term.lowercase()) }

    private fun location(location: Location, locale: String) = mapOf(
        "id" to location.id,
        "name" to location.name.pick(locale),
        "latin_name" to location.name.latin(),
        "full_name" to location.fullName.pick(locale),
        "property_types_count" to mapOf("total" to location.hotels.size),
        "center_coords" to coords(location.lat, location.lon),
    )

    private fun poi(poi: Poi, locale: String) = mapOf(
        "id" to poi.id, "category" to poi.category, "name" to poi.name.pick(locale), "latin_name" to poi.name.latin(),
        "location" to coords(poi.lat, poi.lon),
    )

    private fun Hotel.distance(lat: Double, lon: Double) = distanceMeters(this.lat, this.lon, lat, lon).roundToInt()

    private fun Hotel.poisDistances() =
        data.locationOfHotel.getValue(id).pois.associate { it.id.toString() to distance(it.lat, it.lon) }

    private fun Hotel.nearestPoiByCategory() = data.locationOfHotel.getValue(id).pois.groupBy { it.category }
        .mapValues { (_, pois) -> pois.minBy { distance(it.lat, it.lon) }.id }

    private fun Hotel.distanceToCenter() = data.locationOfHotel.getValue(id).let { distance(it.lat, it.lon) }

    /** A hotel as the search and location lists show it. */
    private fun hotelItem(hotel: Hotel, locale: String) = mapOf(
        "id" to hotel.id, "location" to coords(hotel.lat, hotel.lon), "name" to hotel.name.pick(locale),
        "latin_name" to hotel.latin, "location_id" to data.locationOfHotel.getValue(hotel.id).id,
        "distance_to_center" to hotel.distanceToCenter(), "photos_ids" to hotel.photos, "property_type" to hotel.type,
        "rating" to hotel.rating / 10.0, "stars" to hotel.stars, "popularity2" to hotel.popularity * 10,
        "pois_distances" to hotel.poisDistances(), "districts_ids" to listOf(hotel.district), "chain" to hotel.chain,
        "popularity" to hotel.popularity, "photos_count" to hotel.photos.size, "amenities" to hotel.amenities,
        "rating_reviews_count" to hotel.reviews, "reviews_count" to hotel.reviews,
        "nearest_poi_by_category" to hotel.nearestPoiByCategory(),
    )

    /** The test screen's look-ups: cities and hotels whose names contain the term. */
    fun autocomplete(term: String, lang: String, max: Int) = mapOf(
        "cities" to data.hotels.locations.filter { matches(term, it.name.values) }.take(max)
            .map { mapOf("id" to it.id, "name" to it.name.pick(lang)) },
        "hotels" to data.hotels.locations.flatMap { it.hotels }.filter { matches(term, it.name.values) }.take(max)
            .map { mapOf("id" to it.id, "name" to it.name.pick(lang)) },
    )

    /** The badge dictionary in the request's language. */
    fun badges(locale: String) = mapOf("badges" to badgeMap(locale))

    private fun badgeMap(locale: String) = data.badges.associate { badge ->
        badge.code to mapOf(
            "label" to badge.label.pick(locale), "color" to badge.color, "type" to badge.type,
            "show_on_search_card" to badge.showOnSearchCard, "order" to badge.order,
        )
    }

    /** Cities (by name or by the code of the city or its airports), hotels, airports and places matching the term. */
    fun completeSearch(request: Request): Any {
        val term = request.required("term").trim()
        val limit = request.int("limit") ?: 10
        val locale = request.locale
        val code = term.uppercase()
        val cities = data.hotels.locations.filter { location ->
            matches(term, location.name.values) || location.city == code || data.airportsOf(location.city).any { it.code == code }
        }.take(limit)
        val hotels = data.hotels.locations.flatMap { it.hotels }.filter { matches(term, it.name.values) }.take(limit)
        val airports = data.places.airports.filter { it.code == code || matches(term, it.name.values) }.take(limit)
        val pois = data.hotels.locations.flatMap { it.pois }.filter { matches(term, it.name.values) }.take(limit)
        val locations = (cities + hotels.map { data.locationOfHotel.getValue(it.id) }).distinct()
        return mapOf(
            "hotels" to hotels.map { hotelItem(it, locale) },
            "cities" to cities.map { city ->
                mapOf(
                    "id" to city.id, "center_coords" to coords(city.lat, city.lon), "name" to city.name.pick(locale),
                    "latin_name" to city.name.latin(), "full_name" to city.fullName.pick(locale),
                    "latin_full_name" to city.fullName.latin(), "property_types_count" to mapOf("total" to city.hotels.size),
                )
            },
            "airports" to airports.map { airport ->
                mapOf(
                    "id" to airport.id, "code" to airport.code, "coords" to coords(airport.lat, airport.lon),
                    "name" to airport.name.pick(locale), "latin_name" to airport.name.latin(),
                )
            },
            "pois" to pois.map { poi(it, locale) },
            "locations" to locations.associate { it.id.toString() to location(it, locale) },
        )
    }

    /**
     * With locations_ids, their locations, hotels, places, districts and amenities; with
     * lat/lon, the locations within 50 km, nearest first.
     */
    fun locationInfo(request: Request): Any {
        val locale = request.locale
        val ids = request.params("locations_ids").map { it.toIntOrNull() ?: throw ApiError(400, "bad locations_ids") }
        if (ids.isEmpty()) {
            val (lat, lon) = request.double("lat") to request.double("lon")
            val near = data.hotels.locations.map { it to distanceMeters(lat, lon, it.lat, it.lon) }
                .filter { it.second <= 50_000 }.sortedBy { it.second }.map { it.first }
            return mapOf("locations" to near.associate { it.id.toString() to mapOf("id" to it.id, "center_coords" to coords(it.lat, it.lon)) })
        }
        val locations = data.hotels.locations.filter { it.id in ids }
        val amenityIds = locations.flatMap { it.hotels }.flatMap { it.amenities }.toSet()
        return mapOf(
            "locations" to locations.associate { it.id.toString() to location(it, locale) },
            "pois" to locations.flatMap { it.pois }.associate { it.id.toString() to poi(it, locale) },
            "districts" to locations.flatMap { it.districts }
                .associate { it.id.toString() to mapOf("id" to it.id, "name" to it.name.pick(locale)) },
            "hotels" to locations.flatMap { it.hotels }.associate { it.id.toString() to hotelItem(it, locale) },
            "hotels_amenities" to data.hotels.amenities.filter { it.id in amenityIds }.associate {
                it.id.toString() to mapOf("id" to it.id, "name" to it.name.pick(locale), "category" to it.category)
            },
        )
    }

    /** The five locations nearest to the coordinates. */
    fun nearest(request: Request): Any {
        val (lat, lon) = request.double("coords.lat") to request.double("coords.lon")
        return mapOf(
            "locations" to data.hotels.locations.sortedBy { distanceMeters(lat, lon, it.lat, it.lon) }.take(5)
                .map { location(it, request.locale) }
        )
    }

    /** The details of the hotels, with review summaries, places and locations. */
    fun hotelInfo(request: Request): Any {
        val locale = request.locale
        val hotels = request.params("hotels_ids").map { id ->
            id.toIntOrNull()?.let { data.hotelById[it] } ?: throw ApiError(404, "unknown hotel $id")
        }
        val locations = hotels.map { data.locationOfHotel.getValue(it.id) }.distinct()
        return mapOf(
            "hotels" to hotels.associate { it.id.toString() to hotelDetails(it, locale) },
            "trustyou" to hotels.associate { it.id.toString() to mapOf("summary" to reviewSummary(it, locale), "category_list" to reviewTopics(it, locale)) },
            "pois" to locations.flatMap { it.pois }.associate { it.id.toString() to poi(it, locale) },
            "locations" to locations.associate { it.id.toString() to location(it, locale) },
        )
    }

    private fun hotelDetails(hotel: Hotel, locale: String): Map<String, Any?> {
        val amenities = data.hotels.amenities.filter { it.id in hotel.amenities }
        fun category(name: String) = mapOf("values" to amenities.filter { it.category == name }
            .map { mapOf("slug" to it.slug, "name" to it.name.pick(locale)) })
        return mapOf(
            "id" to hotel.id, "name" to hotel.name.pick(locale), "photos_ids" to hotel.photos,
            "rating" to hotel.rating / 10.0, "rating_reviews_count" to hotel.reviews, "stars" to hotel.stars,
            "badges" to mapOf("badges" to hotelBadges(hotel).map { mapOf("code" to it) }),
            "property_type" to hotel.type, "room_count" to hotel.roomCount.toString(),
            "year_opened" to hotel.opened, "year_renovated" to hotel.renovated,
            "price_group" to hotel.rooms.minOf { it.usd }.let { usd -> if (usd < 50) 1 else if (usd < 120) 2 else if (usd < 220) 3 else 4 },
            "amenitiesv2" to mapOf("categories" to mapOf("hotel" to category("hotel"), "language" to category("language"), "room" to category("room"))),
            "check_in" to hotel.checkIn, "check_out" to hotel.checkOut, "address" to hotel.address.pick(locale),
            "distance_to_center" to hotel.distanceToCenter(), "nearest_poi_by_category" to hotel.nearestPoiByCategory(),
            "pois_distances" to hotel.poisDistances(),
            "photos_by_room_type" to hotel.rooms.associate { room ->
                room.type.toString() to mapOf("photos_ids" to hotel.photos.map { "$it-${room.type}" })
            },
        )
    }

    /** The badges a hotel earns by itself: rating of 85 or more, less than 1.5 km from the centre. */
    private fun hotelBadges(hotel: Hotel) =
        listOfNotNull("top_rated".takeIf { hotel.rating >= 85 }, "near_center".takeIf { hotel.distanceToCenter() < 1500 })

    private fun reviewSummary(hotel: Hotel, locale: String): Map<String, Any> {
        val category = when {
            hotel.rating >= 90 -> mapOf("en" to "Excellent", "ru" to "Превосходно")
            hotel.rating >= 80 -> mapOf("en" to "Very good", "ru" to "Очень хорошо")
            else -> mapOf("en" to "Good", "ru" to "Хорошо")
        }.pick(locale)
        val district = data.locationOfHotel.getValue(hotel.id).districts.first { it.id == hotel.district }
        val highlights = data.hotels.amenities.filter { it.id in hotel.amenities && it.category != "language" }.take(3)
        return mapOf(
            "score" to hotel.rating, "review_count" to hotel.reviews, "category_name" to category,
            "short_text" to "$category: ${district.name.pick(locale)}",
            "highlight_list" to highlights.map { mapOf("text" to it.name.pick(locale)) },
            "summary_sentence_list" to listOf(mapOf("text" to district.name.pick(locale))),
        )
    }

    /** The scores by topic: the location (lower far from the centre), the hotel and the rooms, each with its amenities. */
    private fun reviewTopics(hotel: Hotel, locale: String): List<Map<String, Any>> {
        val amenities = data.hotels.amenities.filter { it.id in hotel.amenities }
        val district = data.locationOfHotel.getValue(hotel.id).districts.first { it.id == hotel.district }.name.pick(locale)
        fun topic(name: Names, score: Int, highlights: List<String>) = mapOf(
            "score" to score.coerceIn(0, 100), "review_count" to hotel.reviews, "category_name" to name.pick(locale),
            "short_text" to highlights.joinToString(), "highlight_list" to highlights.map { mapOf("text" to it) },
            "summary_sentence_list" to highlights.take(1).map { mapOf("text" to it) },
        )
        fun names(category: String) = amenities.filter { it.category == category }.map { it.name.pick(locale) }
        return listOf(
            topic(mapOf("en" to "Location", "ru" to "Расположение"), hotel.rating + 8 - hotel.distanceToCenter() / 1000, listOf(district)),
            topic(mapOf("en" to "Hotel", "ru" to "Отель"), hotel.rating, names("hotel")),
            topic(mapOf("en" to "Rooms", "ru" to "Номера"), hotel.rating - 4, names("room")),
        )
    }

    /** The room kinds of the hotel that take all the guests. */
    fun suggests(request: Request): Any {
        val hotel = request.required("hotel_id").toIntOrNull()?.let { data.hotelById[it] }
            ?: throw ApiError(404, "unknown hotel ${request.param("hotel_id")}")
        val guests = (request.int("adults") ?: 1) + request.params("children").size
        return mapOf(
            "suggests" to hotel.rooms.map { data.roomTypeById.getValue(it.type) }.filter { it.capacity >= guests }
                .map { mapOf("name" to it.name.pick(request.locale), "type" to it.type) }
        )
    }

    /** Checks the request and starts a search over the given hotels or all hotels of the given locations. */
    fun createSearch(request: Request): Any {
        val body = request.json()
        fun ints(vararg names: String) = body.field(*names)?.asJsonArray?.map { it.asInt }.orEmpty()
        fun date(vararg names: String) = runCatching {
            val value = body.field(*names)!!
            if (value.isJsonObject) value.asJsonObject.let { LocalDate.of(it["year"].asInt, it["month"].asInt, it["day"].asInt) }
            else LocalDate.parse(value.asString)
        }.getOrNull() ?: throw ApiError(400, "missing or bad ${names.first()}")
        val (hotelIds, locationIds) = ints("hotels_ids", "hotelsIds") to ints("locations_ids", "locationsIds")
        val hotels = hotelIds.map { data.hotelById[it] ?: throw ApiError(404, "unknown hotel $it") } +
            locationIds.flatMap { id ->
                data.hotels.locations.find { it.id == id }?.hotels ?: throw ApiError(404, "unknown location $id")
            }
        val (checkIn, checkOut) = date("check_in", "checkIn") to date("check_out", "checkOut")
        if (hotelIds.isEmpty() && locationIds.isEmpty()) throw ApiError(400, "no hotels or locations")
        if (checkIn < LocalDate.now() || checkOut <= checkIn || ChronoUnit.DAYS.between(checkIn, checkOut) > 30) {
            throw ApiError(400, "bad dates $checkIn - $checkOut")
        }
        val room = body.field("rooms")?.asJsonArray?.firstOrNull()?.asJsonObject ?: throw ApiError(400, "missing rooms")
        val adults = room.field("adults", "guests")?.asInt ?: 0
        val children = room.field("children", "kids")?.asJsonArray?.map { it.asInt }.orEmpty()
        if (adults < 1 || adults + children.size > 8) throw ApiError(400, "bad guests")
        val search = HotelSearch(
            UUID.randomUUID().toString().replace("-", "").take(20), hotels.distinct(), checkIn, checkOut, adults, children,
            data.currency(body.field("currency")?.asString), body.field("locale")?.asString ?: "en",
        )
        searches[search.id] = search
        val roomTypes = search.hotels.flatMap { it.rooms }.map { data.roomTypeById.getValue(it.type) }.distinct()
        return mapOf(
            "search_id" to search.id,
            "gates_list" to data.gates.map { it.id },
            "gates_names" to data.gates.associate { it.id.toString() to it.name },
            "room_types" to roomTypes.associate { it.id.toString() to mapOf("name" to it.name.pick(search.locale), "type" to it.type) },
        )
    }

    /** A room offer of a gate, if the room takes all the guests: total price in USD for the stay. */
    private fun offerUsd(search: HotelSearch, hotel: Hotel, room: Room, gate: Gate): Double? {
        val guests = search.adults + search.children.size
        if (data.roomTypeById.getValue(room.type).capacity < guests) return null
        val nights = generateSequence(search.checkIn) { it.plusDays(1) }.takeWhile { it < search.checkOut }
            .sumOf { night -> if (night.dayOfWeek == DayOfWeek.FRIDAY || night.dayOfWeek == DayOfWeek.SATURDAY) 1.15 else 1.0 }
        return room.usd * nights * (1 + 0.2 * (guests - 1)) * (1 + gate.markup)
    }

    private fun proposals(search: HotelSearch, gates: List<Gate>) = search.hotels.associateWith { hotel ->
        gates.flatMap { gate ->
            hotel.rooms.mapNotNull { room ->
                val usd = offerUsd(search, hotel, room, gate) ?: return@mapNotNull null
                val type = data.roomTypeById.getValue(room.type)
                val options = (type.options + gate.options + ("available" to (hotel.id + room.type + gate.id) % 5 + 1))
                    .mapValues { (_, value) -> mapOf("val" to if (value is Double && value % 1 == 0.0) value.toInt() else value) } +
                    ("beds" to mapOf("val" to type.beds))
                mapOf(
                    "name" to type.name.pick(search.locale), "gate_id" to gate.id, "internal_type_id" to room.type.toString(),
                    "room_id" to room.type, "price" to convert(usd, search.currency), "price_usd" to Math.round(usd).toDouble(),
                    "deeplink" to "$baseUrl/hotels/deeplink/${search.id}/${hotel.id}/${gate.id}/${room.type}",
                    "options" to options,
                )
            }
        }
    }.filterValues { it.isNotEmpty() }

    /** The first poll answers for the quick gates, later polls for the rest; gates already received are left out. */
    fun searchResult(request: Request): Any {
        val search = search(request.required("search_id"))
        val received = request.params("received_gates_ids").mapNotNull { it.toIntOrNull() }.toSet()
        val poll = search.polls.incrementAndGet()
        val gates = data.gates.filter { (poll > 1 || !it.late) && it.id !in received }
        val hotels = proposals(search, gates)
        return mapOf(
            "gates" to gates.associate { it.id.toString() to mapOf("name" to it.name, "type" to "hotel") },
            "stop" to (poll > 1),
            "hotels" to hotels.entries.associate { (hotel, offers) -> hotel.id.toString() to mapOf("proposals" to offers) },
        )
    }

    /** The hotels ranked by their cheapest offer, and the search badges: cheapest, best rated, closest, most reviewed. */
    fun displayData(request: Request): Any {
        val search = search(request.required("search_id"))
        val cheapest = proposals(search, data.gates).mapValues { (_, offers) -> offers.minOf { it["price"] as Double } }
        val ranked = cheapest.entries.sortedBy { it.value }.map { it.key }
        val assigned = listOfNotNull(
            ranked.firstOrNull()?.let { it to "cheapest" },
            search.hotels.maxByOrNull { it.rating }?.let { it to "top_rated" },
            search.hotels.minByOrNull { it.distanceToCenter() }?.let { it to "near_center" },
            search.hotels.maxByOrNull { it.reviews }?.let { it to "popular" },
        )
        val badges = data.badges.associateBy { it.code }
        return mapOf(
            "badges_info" to mapOf(
                "badges" to badgeMap(search.locale),
                "badges_assignment" to assigned.groupBy({ it.first.id.toString() }, { it.second }).mapValues { (_, codes) ->
                    mapOf("badges" to codes.map { mapOf("show_on_search_card" to badges.getValue(it).showOnSearchCard, "code" to it) })
                },
                "filter_vibe" to mapOf("badge" to assigned.map { it.second }.distinct()),
            ),
            "hotels_rank" to ranked.withIndex().associate { (index, hotel) -> hotel.id.toString() to index + 1 },
        )
    }

    private fun booking(searchId: String, hotelId: Int, gateId: Int, roomType: Int): Triple<HotelSearch, Pair<Hotel, Gate>, Double> {
        val search = search(searchId)
        val hotel = search.hotels.find { it.id == hotelId } ?: throw ApiError(404, "hotel $hotelId is not in the search")
        val gate = data.gates.find { it.id == gateId } ?: throw ApiError(404, "unknown gate $gateId")
        val room = hotel.rooms.find { it.type == roomType } ?: throw ApiError(404, "unknown room $roomType")
        val usd = offerUsd(search, hotel, room, gate) ?: throw ApiError(404, "the room does not take the guests")
        return Triple(search, hotel to gate, usd)
    }

    /** The offer behind a proposal deeplink: the gate's booking page and the price. */
    fun deeplink(groups: List<String>): Any {
        val (search, hotelAndGate, usd) = booking(groups[0], groups[1].toInt(), groups[2].toInt(), groups[3].toInt())
        val query = listOf("search_id" to groups[0], "hotel_id" to groups[1], "gate_id" to groups[2], "room_id" to groups[3])
            .joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value, Charsets.UTF_8)}" }
        return mapOf(
            "deeplink" to "$baseUrl/book/hotel?$query",
            "price" to convert(usd, search.currency),
            "gate_name" to hotelAndGate.second.name,
            "webviewjs" to emptyList<String>(),
        )
    }

    /** The gate's booking page of a room. */
    fun bookingPage(request: Request): Reply {
        fun id(name: String) = request.required(name).toIntOrNull() ?: throw ApiError(400, "bad $name")
        val (search, hotelAndGate, usd) = booking(request.required("search_id"), id("hotel_id"), id("gate_id"), id("room_id"))
        val (hotel, gate) = hotelAndGate
        return htmlPage(
            "${gate.name}: ${hotel.name.pick(search.locale)}",
            listOf(
                "${search.checkIn} - ${search.checkOut}",
                data.roomTypeById.getValue(id("room_id")).name.pick(search.locale),
                "${convert(usd, search.currency)} ${search.currency.code}",
            ),
        )
    }
}
