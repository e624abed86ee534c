/*
 * Inflates SearchAirportSmallBinding for nearby rows without attaching it to the parent, because
 * RecyclerView adds item views itself.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SearchAirportSmallBinding

internal object NearbyViewBindingFactory : (LayoutInflater, ViewGroup) -> SearchAirportSmallBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup):
        SearchAirportSmallBinding {
        return SearchAirportSmallBinding.inflate(layoutInflater, root, false)
        }
}
