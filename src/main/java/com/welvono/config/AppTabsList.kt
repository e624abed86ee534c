/*
 * Fixes the app's tabs as Flights, Hotels and Info, in that order.
 */
package com.welvono.config

import com.welvono.sdk.config.AppTabs

object AppTabsList {

    fun get(): List<AppTabs> {
        return listOf(AppTabs.Flights, AppTabs.Hotels, AppTabs.Info)
    }
}
