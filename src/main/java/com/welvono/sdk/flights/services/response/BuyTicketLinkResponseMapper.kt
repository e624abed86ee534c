/*
 * Turns the decoded buy-ticket link reply into the mapping layer's BuyTicketLinkDTO.
 */
package com.welvono.sdk.flights.services.response

import flightsearch.mapping.BuyTicketLinkDTO as BuyTicketLink

/**
 * Copies each of the four fields across one to one, with no check or unit change, so expireAt
 * stays in seconds.
 */
internal fun BuyTicketLinkResponseBody.toBuyTicketLink(): BuyTicketLink =
    BuyTicketLink(
        url = this.url,
        method = this.method,
        params = this.params,
        expireAt = this.expireAt
    )
