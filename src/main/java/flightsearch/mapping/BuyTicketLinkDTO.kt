/*
 * Holds a purchase link request: target URL, HTTP method, parameters and expiry value.
 */
package flightsearch.mapping

data class BuyTicketLinkDTO(
    val url: String,
    val method: String,
    val params: Map<String, String>,
    val expireAt: Long,
)
