/*
 * Models the app's tabs as a sealed set: each carries an item id, a navigation graph, a title and
 * an icon resource, and Flights, Hotels and Info are fixed singletons.
 */
package com.welvono.sdk.config

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconSet

sealed class AppTabs(
    val idRes: Int,
    val graphId: Int,
    val title: Int,
    val icon: Int = R.drawable.ta_ic_default_other
) {

    object Flights : AppTabs(
        R.id.ta_flights,
        R.navigation.ta_flights,
        R.string.ta_tab_flights,
        IconSet.Tickets.getIconResId()
    )

    object Hotels : AppTabs(
        R.id.ta_hotels,
        R.navigation.ta_hotels,
        R.string.ta_tab_hotels,
        IconSet.Hotels.getIconResId()
    )

    object Info : AppTabs(
        R.id.ta_info,
        R.navigation.ta_info,
        R.string.ta_tab_info,
        IconSet.Info.getIconResId()
    )

    /**
     * Any number of Other tabs may exist; they share the default graph, title and icon, so they
     * differ by idRes and url.
     */
    class Other(
        idRes: Int,
        graphId: Int = R.navigation.ta_other1,
        title: Int = R.string.ta_tab_other,
        icon: Int = IconSet.Other.getIconResId(),
        val url: Int
    ) : AppTabs(idRes, graphId, title, icon)
}
