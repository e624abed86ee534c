package com.welvono.sdk.flights.services.response

import flightsearch.mapping.BuyTicketLink

/**
 * Passes every field through unchanged, so expireAt stays in Unix seconds.
 */
internal fun BuyTicketLinkResponseBody.toBuyTicketLink(): BuyTicketLink =
    BuyTicketLink(
        url = this.url,
        method = this.method,
        params = this.params,
        expireAt = this.expireAt
    )
