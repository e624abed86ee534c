package queries

/**
 * Builds the query text of the price requests (POST /v1/prices/calendar, /v1/prices/return-chart,
 * /v1/prices/return-calendar); the request body is {"query": "<query text>"}. The backend answers
 * {"data": {"<alias>": [...]}} with one list per alias.
 *
 * Grammar of the query text (GraphQL-like; blanks and line breaks between tokens are free):
 *
 *     document  = "{" field { field } "}"
 *     field     = [ alias ":" ] name [ "(" arg { "," arg } ")" ] [ selection ]
 *     selection = "{" field { field } "}"
 *     arg       = name ":" value
 *     value     = string | integer | "true" | "false" | "null"
 *     string    = a JSON string literal ("..." with \" \\ \n \uXXXX escapes)
 *     alias, name = letters, digits and "_", not starting with a digit
 *
 * The top-level fields are the operations, aliased query0, query1, ... by their index; the
 * selection lists the fields wanted in each item. Dates are yyyy-MM-dd, a missing currency means
 * USD, prices are for one adult:
 *
 *     prices_one_way(origin, destination, departure_at_from, departure_at_to, currency[, direct, with_baggage])
 *         cheapest one-way ticket per departure date: [{departure_at, value, currency}]
 *     prices_round_trip(origin, destination, departure_at_from, departure_at_to, return_at_from,
 *                       return_at_to, currency, offset, limit, direct, with_baggage)
 *         cheapest round trip per (departure date, return date), ordered by departure then return
 *         date, the page [offset, offset + limit): [{departure_at, value, currency, segments}]
 *     prices_return_calendar(origin, destination, departure_at, return_at_from, return_at_to, currency)
 *         cheapest round trip leaving on departure_at per return date: [{value, currency, segments}]
 *
 * where segments = [{departure_at, flight_legs: [{origin}]}, {departure_at, flight_legs: [{origin}]}]
 * (outbound, then return) and departure_at is a local date-time yyyy-MM-ddTHH:mm:ss. The schedule
 * query of the ticket card (query.buildScheduleQuery) uses the same grammar.
 */
internal object QueryBuilder {

    private const val ONE_WAY_FIELDS = "{ departure_at value currency }"
    private const val ROUND_TRIP_FIELDS =
        "{ departure_at value currency segments { departure_at flight_legs { origin } } }"

    fun buildOneWay(
        index: Int,
        origin: String,
        destination: String,
        departureAtFrom: String,
        departureAtTo: String,
        currency: String?,
        directFlights: Boolean,
        withLuggage: Boolean,
    ): String = field(
        index, "prices_one_way", ONE_WAY_FIELDS,
        "origin" to origin,
        "destination" to destination,
        "departure_at_from" to departureAtFrom,
        "departure_at_to" to departureAtTo,
        "currency" to currency,
        "direct" to directFlights,
        "with_baggage" to withLuggage,
    )

    fun buildRoundTrip(
        index: Int,
        origin: String,
        destination: String,
        departureAtFrom: String,
        departureAtTo: String,
        returnAtFrom: String,
        returnAtTo: String,
        currency: String?,
        offset: Int,
        limit: Int,
        directFlights: Boolean,
        withLuggage: Boolean,
    ): String = field(
        index, "prices_round_trip", ROUND_TRIP_FIELDS,
        "origin" to origin,
        "destination" to destination,
        "departure_at_from" to departureAtFrom,
        "departure_at_to" to departureAtTo,
        "return_at_from" to returnAtFrom,
        "return_at_to" to returnAtTo,
        "currency" to currency,
        "offset" to offset,
        "limit" to limit,
        "direct" to directFlights,
        "with_baggage" to withLuggage,
    )

    /** One-way prices with no direct-flight or baggage condition. */
    fun buildQuery(
        index: Int,
        origin: String,
        destination: String,
        departureAtFrom: String,
        departureAtTo: String,
        currency: String?,
    ): String = field(
        index, "prices_one_way", ONE_WAY_FIELDS,
        "origin" to origin,
        "destination" to destination,
        "departure_at_from" to departureAtFrom,
        "departure_at_to" to departureAtTo,
        "currency" to currency,
    )

    /** Round trips leaving on departureAt, returning between departureAtFrom and departureAtTo. */
    fun buildCalendarQuery(
        index: Int,
        origin: String,
        destination: String,
        departureAt: String,
        departureAtFrom: String,
        departureAtTo: String,
        currency: String?,
    ): String = field(
        index, "prices_return_calendar", ROUND_TRIP_FIELDS,
        "origin" to origin,
        "destination" to destination,
        "departure_at" to departureAt,
        "return_at_from" to departureAtFrom,
        "return_at_to" to departureAtTo,
        "currency" to currency,
    )

    /** The document holding the given fields. */
    fun buildQueryString(queries: List<String>): String = queries.joinToString(" ", "{ ", " }")

    fun serialize(queries: List<String>): String = buildQueryString(queries)

    /** One field; a null argument is left out. */
    internal fun field(index: Int?, name: String, selection: String, vararg args: Pair<String, Any?>): String {
        val alias = index?.let { "query$it: " }.orEmpty()
        val arguments = args.filter { it.second != null }
            .joinToString(", ") { (key, value) -> "$key: ${literal(value!!)}" }
        return "$alias$name($arguments) $selection"
    }

    private fun literal(value: Any): String = when (value) {
        is String -> buildString {
            append('"')
            value.forEach { char ->
                when {
                    char == '"' || char == '\\' -> append('\\').append(char)
                    char == '\n' -> append("\\n")
                    char < ' ' -> append("\\u%04x".format(char.code))
                    else -> append(char)
                }
            }
            append('"')
        }
        else -> value.toString()
    }
}
