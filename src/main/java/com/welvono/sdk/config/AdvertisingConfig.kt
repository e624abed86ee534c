/*
 * Holds an Appodeal API key plus interstitial and banner placement strings for the air-ticket and
 * hotel sections.
 */
package com.welvono.sdk.config

data class AdvertisingConfig(

    val appodealApiKey: String = "",

    val airTicketPlacementInterstitial: String = "",

    val airTicketPlacementBanner: String = "",

    val hotelsPlacementInterstitial: String = "",

    val hotelsPlacementBanner: String = ""
)
