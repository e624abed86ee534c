/* Part of StubServer, the local replacement of the app's backend: the data files and shared helpers. */
package com.welvono.stubs.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.time.ZoneId
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/** Names by language ("en", "ru"). */
typealias Names = Map<String, String>

/** The name in the language of [locale] ("ru_RU", "ru" ...), else English. */
fun Names.pick(locale: String): String = this[locale.take(2).lowercase()] ?: this["en"] ?: values.first()

class Country(val code: String, val currency: String, val name: Names)

class City(
    val code: String, val country: String, val timezone: String, val lat: Double, val lon: Double,
    val weight: Long, val name: Names, val alt: List<String>?,
) {
    val zone: ZoneId get() = ZoneId.of(timezone)
}

class Airport(
    val id: Int, val code: String, val city: String, val lat: Double, val lon: Double, val transit: Boolean,
    val name: Names,
)

/** An address block (a.b.c.d/bits) of the IP lookup and the city it lies in. */
class Network(val cidr: String, val city: String) {
    fun contains(ip: Long): Boolean {
        val bits = cidr.substringAfter('/').toInt()
        val mask = (0xFFFFFFFFL shl (32 - bits)) and 0xFFFFFFFFL
        return ip and mask == ipv4(cidr.substringBefore('/'))!! and mask
    }
}

/** A dotted IPv4 address as a number, or null when [text] is not one. */
fun ipv4(text: String): Long? = text.split('.').takeIf { it.size == 4 }
    ?.map { part -> part.takeIf { it.length in 1..3 }?.toIntOrNull()?.takeIf { it in 0..255 } ?: return null }
    ?.fold(0L) { number, octet -> number * 256 + octet }

class Places(
    val home: String, val countries: List<Country>, val cities: List<City>, val airports: List<Airport>,
    val networks: List<Network>?,
)

class Equipment(val code: String, val type: String, val name: String)

/** A scheduled route: [out] flights fly a -> b, [back] flights b -> a, each [number, "HH:mm"]. */
class Route(
    val carrier: String, val a: String, val b: String, val dur: Int, val usd: Double, val days: List<Int>?,
    val eq: Equipment, val out: List<List<String>>, val back: List<List<String>>,
)

/** One scheduled flight, on the ISO weekdays [days] (all days when null). */
class Leg(
    val carrier: String, val number: String, val from: String, val to: String, val dep: String, val dur: Int,
    val usd: Double, val days: List<Int>?, val eq: Equipment,
)

class Airline(val iata: String, val name: Names, val lowcost: Boolean, val alliance: Int?, val popularity: Int)

class Alliance(val id: Int, val name: String)

class TicketBadge(val type: String, val name: Names, val light: String, val dark: String)

class Airlines(val airlines: List<Airline>, val alliances: List<Alliance>, val badges: List<TicketBadge>)

/**
 * A seller of tickets: price markup, whether its fares carry checked baggage, late = only in the
 * second poll, baggageFare = beside its fare without baggage it sells one with.
 */
class Agent(val id: Int, val gateName: String, val label: Names, val markup: Double, val baggage: Boolean, val late: Boolean, val baggageFare: Boolean)

class Currency(
    val code: String, val name: Names, val sign: String, val format: String?, val popular: Boolean, val rate: Double,
)

class Amenity(val id: Int, val slug: String, val category: String, val name: Names)

class RoomType(
    val id: Int, val type: String, val name: Names, val capacity: Int, val beds: Map<String, Int>,
    val options: Map<String, Any>,
)

class Room(val type: Int, val usd: Double)

class Hotel(
    val id: Int, val name: Names, val latin: String, val lat: Double, val lon: Double, val stars: Int, val rating: Int,
    val reviews: Int, val type: String, val district: Int, val chain: String, val amenities: List<Int>,
    val photos: List<String>, val address: Names, val checkIn: String, val checkOut: String, val opened: Int?,
    val renovated: Int?, val popularity: Int, val roomCount: Int, val rooms: List<Room>,
)

class District(val id: Int, val name: Names)

class Poi(val id: Int, val category: String, val name: Names, val lat: Double, val lon: Double)

class Location(
    val id: Int, val city: String, val name: Names, val fullName: Names, val lat: Double, val lon: Double,
    val districts: List<District>, val pois: List<Poi>, val hotels: List<Hotel>,
)

class HotelsData(val amenities: List<Amenity>, val roomTypes: List<RoomType>, val locations: List<Location>)

/** A hotel booking site: price markup, extra room options it adds, late = only in the second poll. */
class Gate(val id: Int, val name: String, val markup: Double, val late: Boolean, val options: Map<String, Any>)

class Badge(val code: String, val label: Names, val color: String, val type: String, val order: Int, val showOnSearchCard: Boolean)

/** The data files under com/welvono/stubs/server/, read once from the class path. */
class StubData(
    val places: Places,
    val legs: List<Leg>,
    val airlines: Airlines,
    val agents: List<Agent>,
    val currencies: List<Currency>,
    val hotels: HotelsData,
    val gates: List<Gate>,
    val badges: List<Badge>,
) {
    val countryByCode = places.countries.associateBy { it.code }
    val cityByCode = places.cities.associateBy { it.code }
    val airportByCode = places.airports.associateBy { it.code }
    val airlineByCode = airlines.airlines.associateBy { it.iata }
    val hotelById = hotels.locations.flatMap { location -> location.hotels.map { it.id to it } }.toMap()
    val locationOfHotel = hotels.locations.flatMap { location -> location.hotels.map { it.id to location } }.toMap()
    val roomTypeById = hotels.roomTypes.associateBy { it.id }

    fun currency(code: String?): Currency =
        currencies.find { it.code.equals(code, ignoreCase = true) } ?: currencies.first { it.code == "USD" }

    /** The airports of a city code, or else the airport of an airport code (IST names the city first). */
    fun airportsOf(code: String): List<Airport> =
        places.airports.filter { it.city == code.uppercase() }
            .ifEmpty { listOfNotNull(airportByCode[code.uppercase()]) }

    fun cityOf(airport: String): City = cityByCode.getValue(airportByCode.getValue(airport).city)

    companion object {
        private val gson = Gson()

        private inline fun <reified T> read(name: String): T {
            val stream = StubData::class.java.getResourceAsStream("/com/welvono/stubs/server/$name")
                ?: error("missing data file $name")
            return InputStreamReader(stream, Charsets.UTF_8).use { gson.fromJson(it, object : TypeToken<T>() {}.type) }
        }

        fun load(): StubData {
            val routes = read<List<Route>>("timetable.json")
            val legs = routes.flatMap { route ->
                route.out.map { Leg(route.carrier, it[0], route.a, route.b, it[1], route.dur, route.usd, route.days, route.eq) } +
                    route.back.map { Leg(route.carrier, it[0], route.b, route.a, it[1], route.dur, route.usd, route.days, route.eq) }
            }
            return StubData(
                read("places.json"), legs, read("airlines.json"), read("agents.json"), read("currencies.json"),
                read("hotels.json"), read("gates.json"), read("badges.json"),
            )
        }
    }
}

/** Great-circle distance in metres. */
fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return 2 * 6_371_000 * asin(sqrt(h))
}

/** A USD amount in [currency], rounded to whole units. */
fun convert(usd: Double, currency: Currency): Double = (usd * currency.rate).roundToLong().toDouble()
