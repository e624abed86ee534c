/*
 * StubServer: local replacement of the app's backend, for runs and tests here. The real backend
 * cannot be reached, so this HTTP server on 127.0.0.1 answers every call the app makes (currencies,
 * countries, GeoIP, places, flight search and results, prices, ticket schedule, booking links,
 * hotel search and details, booking pages), computing each answer from the request and the small
 * data files under com/welvono/stubs/server/. The app reaches it through its BaseUrlInterceptor,
 * which rewrites scheme, host and port of every request and keeps path and query, so the server
 * routes on the path only.
 */
package com.welvono.stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failed request: answered with [code] and the ErrorBody JSON {errorCode, status, message}. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** An answer other than a plain 200 JSON body. */
class Reply(
    val code: Int,
    val body: Any?,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)

class Request(val method: String, val path: String, private val query: Map<String, List<String>>, val body: String) {

    /** The values of a repeated parameter, given as name=…, name[]=… or comma-separated. */
    fun params(name: String): List<String> =
        (query[name].orEmpty() + query["$name[]"].orEmpty()).flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    fun param(name: String): String? = params(name).firstOrNull()

    fun required(name: String): String = param(name) ?: throw ApiError(400, "missing parameter $name")

    fun int(name: String): Int? = param(name)?.let { it.toIntOrNull() ?: throw ApiError(400, "$name is not a number") }

    fun double(name: String): Double = required(name).toDoubleOrNull() ?: throw ApiError(400, "$name is not a number")

    /** The locale or lang parameter (en without one), refused unless it is a language code such as en, ru_RU or pt-BR. */
    val locale: String get() = (param("locale") ?: param("lang") ?: "en")
        .takeIf { it.matches(Regex("[A-Za-z]{2,3}([_-][A-Za-z0-9]{1,8})*")) } ?: throw ApiError(400, "locale is not a language code")

    fun json(): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: Exception) {
        throw ApiError(400, "the body is not a JSON object")
    }
}

/** Reads a JSON member by any of its [names] (snake_case or camelCase). */
fun JsonObject.field(vararg names: String): JsonElement? =
    names.firstNotNullOfOrNull { name -> get(name)?.takeUnless { it.isJsonNull } }

class StubServer private constructor(private val server: HttpServer, private val executor: ExecutorService) {

    val port: Int get() = server.address.port

    /** Where the server answers, e.g. http://127.0.0.1:8787. */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}"

    private val data = StubData.load()
    private val flights = FlightsApi(data, baseUrl)
    private val prices = PricesApi(data, flights.engine, flights)
    private val hotels = HotelsApi(data, baseUrl)

    private class Route(val method: String, val path: Regex, val handler: (Request, List<String>) -> Any)

    private val routes = listOf(
        Route("GET", Regex("/v1/currencies")) { request, _ -> currencies(request) },
        Route("GET", Regex("/v1/countries")) { request, _ -> countries(request) },
        Route("GET", Regex("/v1/geoip")) { request, _ -> flights.geoIp(request) },
        Route("GET", Regex("/v1/places")) { request, _ -> flights.places(request) },
        Route("GET", Regex("/v1/places/nearest")) { request, _ -> flights.nearest(request) },
        Route("POST", Regex("/v1/flights/search")) { request, _ -> flights.startSearch(request) },
        Route("POST", Regex("/search/wl/results")) { request, _ -> flights.results(request) },
        Route("GET", Regex("/searches/([^/]+)/clicks/([^/]+)")) { _, groups -> flights.click(groups[0], groups[1]) },
        Route("POST", Regex("/blet/wl/query")) { request, _ -> prices.answer(request) },
        Route("POST", Regex("/v1/prices/(calendar|return-chart|return-calendar)")) { request, _ -> prices.answer(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/accessibility/check")) { request, _ -> request.locale.let { mapOf("accessible" to true) } },
        Route("GET", Regex("/autocomplete")) { request, _ -> hotels.autocomplete(request.required("term"), request.param("lang") ?: "en", request.int("max") ?: 10) },
        Route("GET", Regex("/api/v2/lookup.json")) { request, _ -> hotels.autocomplete(request.required("query"), request.param("lang") ?: "en", request.int("limit") ?: 10) },
        Route("GET", Regex("/badges/list")) { request, _ -> hotels.badges(request.locale) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/complete/search")) { request, _ -> hotels.completeSearch(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/location/info")) { request, _ -> hotels.locationInfo(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/location/nearest")) { request, _ -> hotels.nearest(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/hotel/info")) { request, _ -> hotels.hotelInfo(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/hotel/suggests")) { request, _ -> hotels.suggests(request) },
        Route("POST", Regex("/whitelabels/app/hotels/v1/search/create")) { request, _ -> hotels.createSearch(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/search/result")) { request, _ -> hotels.searchResult(request) },
        Route("GET", Regex("/whitelabels/app/hotels/v1/search/display_data")) { request, _ -> hotels.displayData(request) },
        Route("GET", Regex("/hotels/deeplink/([^/]+)/(\\d+)/(\\d+)/(\\d+)")) { _, groups -> hotels.deeplink(groups) },
        Route("GET", Regex("/book/flight")) { request, _ -> flights.bookingPage(request) },
        Route("GET", Regex("/book/hotel")) { request, _ -> hotels.bookingPage(request) },
    )

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod, uri.rawPath, parseQuery(uri.rawQuery),
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            val paths = routes.mapNotNull { route -> route.path.matchEntire(request.path)?.let { route to it } }
            val (route, match) = paths.find { it.first.method == request.method }
                ?: throw ApiError(if (paths.isEmpty()) 404 else 405, "no ${request.method} ${request.path}")
            val groups = match.groupValues.drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) }
            when (val result = route.handler(request, groups)) {
                is Reply -> result
                else -> Reply(200, result)
            }
        } catch (e: ApiError) {
            Reply(e.code, mapOf("errorCode" to e.code, "status" to statusText(e.code), "message" to e.message))
        } catch (e: Exception) {
            Reply(500, mapOf("errorCode" to 500, "status" to statusText(500), "message" to e.toString()))
        }
        val bytes = when (val body = reply.body) {
            null -> null
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.apply {
            add("Cache-Control", "no-store")
            if (bytes != null) add("Content-Type", reply.contentType)
            reply.headers.forEach { (name, value) -> add(name, value) }
        }
        exchange.sendResponseHeaders(reply.code, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    /** Every currency with its name in the request's language. */
    private fun currencies(request: Request) = mapOf(
        "meta" to data.currencies.map { currency ->
            mapOf(
                "code" to currency.code,
                "name" to currency.name.pick(request.locale),
                "sign" to currency.sign,
                "format" to currency.format,
                "popular" to currency.popular,
            )
        }
    )

    /** The countries sorted by name in the request's language; a language without names is refused. */
    private fun countries(request: Request): Any {
        val language = request.locale.take(2).lowercase()
        if (data.places.countries.any { language !in it.name }) {
            throw ApiError(403, "no country names in $language")
        }
        return data.places.countries.map { country ->
            mapOf(
                "code" to country.code,
                "name" to country.name.getValue(language),
                "currency" to country.currency,
                "name_translations" to mapOf("en" to country.name.getValue("en")),
            )
        }.sortedBy { it["name"] as String }
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        /** Starts the server on 127.0.0.1, on [port] or on a free port when 0. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "stub-server").apply { isDaemon = true } }
            http.executor = executor
            val stub = StubServer(http, executor)
            http.createContext("/") { exchange -> stub.handle(exchange) }
            http.start()
            return stub
        }

        /** Runs the server on the port of the system property stub.port (8787 by default) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(System.getProperty("stub.port", "8787").toInt())
            println("Stub backend listening on ${stub.baseUrl}")
            Thread.currentThread().join()
        }

        private fun parseQuery(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { pair ->
                val name = pair.substringBefore('=')
                URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
            }.groupBy({ it.first }, { it.second })

        private fun statusText(code: Int) = when (code) {
            400 -> "Bad Request"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            else -> "Internal Server Error"
        }
    }
}

/** The data's objects serialized as the app's localized-name maps: {"en": {"default": "..."}, ...}. */
fun Names.localized(): Map<String, Map<String, String>> = mapValues { (_, name) -> mapOf("default" to name) }

/** Minimal HTML page for the booking web views. */
fun htmlPage(title: String, lines: List<String>): Reply {
    fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    val body = lines.joinToString("") { "<p>${escape(it)}</p>" }
    return Reply(
        200,
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${escape(title)}</title></head>" +
            "<body><h1>${escape(title)}</h1>$body</body></html>",
        "text/html; charset=utf-8",
    )
}
