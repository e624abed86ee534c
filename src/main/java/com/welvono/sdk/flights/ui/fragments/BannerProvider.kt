/*
 * Function object returning the air-ticket banner placement from the SDK advertising config.
 */
package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.config.TravelSdk

internal object BannerProvider : () -> String {
    override fun invoke(): String {
        return TravelSdk.config.advertising.airTicketPlacementBanner
    }
}
