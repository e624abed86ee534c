/*
 * Supplies the hotels-favorites switch from the SDK configuration on each call.
 */
package com.welvono.sdk.feature.info.ui.fragments

import com.welvono.sdk.config.TravelSdk

internal object HotelsFavoritesFlag : () -> Boolean {
    override fun invoke(): Boolean = TravelSdk.config.hotelsFavoritesEnabled
}
