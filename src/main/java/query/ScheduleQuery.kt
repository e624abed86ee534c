package query

import queries.QueryBuilder

/**
 * Builds the query text of the ticket schedule request (POST .../blet/wl/query, body
 * {"query": "<query text>"}), in the grammar described in queries.QueryBuilder:
 *
 *     { search(id, lang, country, signature, group_key, filters) { ticket { ... } } }
 *
 * filters is the ticket card's filters JSON as a string. The backend answers {"data": {"search":
 * {"ticket": {directFlightsSchedule: {departures, returns}, signature, groupCarriers}}}}: the other
 * departure times of the direct flights of the ticket with that signature, within the carriers of
 * group_key, each with its price difference to that ticket.
 */
internal fun buildScheduleQuery(
    searchId: String,
    lang: String,
    countryCode: String,
    filterJson: String,
    signature: String,
    groupKey: String,
): String {
    val schedule = "{ datetime priceDiff { currencyCode value } signature isAvailable isCurrent }"
    val ticket = "{ ticket { directFlightsSchedule { departures $schedule returns $schedule } signature groupCarriers } }"
    return QueryBuilder.buildQueryString(
        listOf(
            QueryBuilder.field(
                null, "search", ticket,
                "id" to searchId,
                "lang" to lang,
                "country" to countryCode,
                "signature" to signature,
                "group_key" to groupKey,
                "filters" to filterJson,
            )
        )
    )
}
