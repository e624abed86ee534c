/*
 * Copies each of the four OfferDto fields unchanged into a DeeplinkResult.
 */
package app.hotels.search

import sdk.hotels.search.DeeplinkResult

internal fun OfferDto.toOffer(): DeeplinkResult {
    return DeeplinkResult(
        deeplink = deeplink,
        price = price,
        gateName = gateName,
        webviewJs = webviewJs
    )
}
