/*
 * Brings a test to the hotel screen the way a user would and exposes that screen's view model
 * state. openHotel opens the Moscow results, waits for the search to finish, taps the first hotel
 * with a selected proposal and waits until state exists and proposals have loaded. details looks
 * up HotelViewModel on the hotel_info back stack entry with the fragment's own factory.
 */
package com.welvono.sdk.hotels.details

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.R
import com.welvono.sdk.hotels.HotelsTab
import com.welvono.sdk.hotels.HotelsTab.clickRow
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.foundHotels
import com.welvono.sdk.hotels.HotelsTab.items
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel

/** The hotel screen as a user reaches it: a city search, then a tap on a hotel that has offers. */
internal object HotelScreens {

    fun openHotel(): NavHostFragment {
        val host = HotelsTab.open(HotelsTab.moscow())
        host.foundHotels()
        val list = host.shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)
        // indexOfFirst gives -1 when no hotel has a selected proposal, and clickRow then fails by
        // timeout.
        clickRow(list, list.items().indexOfFirst { (it as? FoundHotelItem)?.foundHotel?.selectedProposal != null })
        waitFor("hotel details") { details(host).run { uiState != null && !proposalsLoading } }
        return host
    }

    fun details(host: NavHostFragment): HotelViewModel.ViewState = host.shown<HotelFragment>().run {
        // ViewModelProvider returns the instance already stored for this owner, so tests read the
        // screen's own state.
        ViewModelProvider(host.navController.getBackStackEntry(R.id.hotel_info), vmFactory)[HotelViewModel::class.java]
    }.state.value
}
