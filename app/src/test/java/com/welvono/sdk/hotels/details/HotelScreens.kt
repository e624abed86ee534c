package com.welvono.sdk.hotels.details

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.hotels.network.hotel.managers.SelectionStateManager
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragmentArgs
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the hotel screens the way a user reaches them: a city search, then a tap on a hotel. */
internal object HotelScreens {

    /** Moscow (stub location 1001), two adults, two nights a month ahead. */
    val moscow = HotelSearchRequirements(
        id = 1001,
        cityOrHotel = "Moscow",
        periodDates = SelectedDates.HotelDates(LocalDate.now().plusDays(30), LocalDate.now().plusDays(32)),
        guestsInfo = GuestsInfo(adultsCount = 2),
        searchType = HotelSearchType.CITY,
    )

    /** Runs the main looper, moving the clock on so that frames and short delays pass. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    fun click(view: View) {
        check(view.performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /** Taps the list row at [position]; the list is scrolled there first. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The hotels tab graph in an activity, started at the search results of [requirements]. */
    fun openResults(requirements: HotelSearchRequirements = moscow): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.ta_hotels)
        graph.setStartDestination(R.id.hotels_search_results)
        host.navController.setGraph(graph, HotelsSearchResultFragmentArgs(requirements).toBundle())
        idle()
        return host
    }

    /** Waits for the search to end and taps the first hotel that has an offer; returns its screen once loaded. */
    fun openHotel(host: NavHostFragment = openResults()): HotelFragment {
        val list = host.requireView().findViewById<RecyclerView>(R.id.searchResults)
        fun hotels() = (list.adapter as AbsDelegationAdapter<*>).items.let { it as List<*> }
            .withIndex().filter { (it.value as? FoundHotelItem)?.foundHotel?.selectedProposal != null }
        waitFor("hotels with offers") { hotels().isNotEmpty() && !SelectionStateManager().isActive() }
        clickRow(list, hotels().first().index)
        val hotel = host.shown<HotelFragment>()
        waitFor("hotel details") { details(host).let { it.uiState != null && !it.proposalsLoading } }
        return hotel
    }

    fun details(host: NavHostFragment): HotelViewModel.ViewState =
        host.shown<HotelFragment>().run {
            ViewModelProvider(host.navController.getBackStackEntry(R.id.hotel_info), vmFactory)[HotelViewModel::class.java]
        }.state.value

    inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        HotelScreens.waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }
}
