package com.welvono.sdk.config

/**
 * What the host app tells the SDK at start: its partner credentials, look and feature switches.
 * baseUrlOverride, when set, sends every request to that server instead of the hosts in the code.
 */
data class SdkConfig(
    val apiKey: String,
    val marker: String,
    val clientDeviceHost: String,
    val cornerType: CornerType = CornerType.DEFAULT,
    val icons: IconsType = IconsType.FILLED,
    val advertising: AdvertisingConfig = AdvertisingConfig(),
    val sharingLink: String = "",
    val email: String = "",
    val appVersion: String = "",
    val enabledInfoItems: List<EnabledInfoItems> = emptyList(),
    val flightsFavoritesEnabled: Boolean = true,
    val hotelsFavoritesEnabled: Boolean = true,
    val flightsPriceSettingsEnabled: Boolean = true,
    val hotelsPriceSettingsEnabled: Boolean = true,
    val baseUrlOverride: String? = null,
)
