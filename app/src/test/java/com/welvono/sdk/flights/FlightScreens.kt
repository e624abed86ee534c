package com.welvono.sdk.flights

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ticket.items.SearchResultsLastItem
import app.ui.binding.FlightResultsBinding
import com.welvono.MainActivity
import com.welvono.sdk.flights.ui.fragments.FlightsFragmentDirections
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type
import java.time.LocalDate
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the Flights tab of the app the way a user does, from the app's own start. */
internal object FlightScreens {

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets background answers arrive for [ms] while the main looper runs. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    fun click(view: View) {
        check(view.performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /** Launches the app; the Flights tab is the first one. Returns its nav host. */
    fun start(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
    }

    inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    fun items(list: RecyclerView): List<Any?> = when (val adapter = list.adapter) {
        is AbsDelegationAdapter<*> -> adapter.items as List<Any?>
        is AsyncListDifferDelegationAdapter<*> -> adapter.items.orEmpty()
        else -> error("adapter $adapter")
    }

    /** Taps the row at [position] of [list]. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Taps a day cell of the calendar (the cell's click handler). */
    fun clickDay(calendar: ru.cleverpumpkin.calendar.CalendarView, date: ru.cleverpumpkin.calendar.CalendarDate) {
        calendar.javaClass.getDeclaredMethod("onDayClick", date.javaClass).apply { isAccessible = true }.invoke(calendar, date)
        idle()
    }

    fun city(code: String, name: String, country: String) =
        LocationInfo(Type.CITY, code, name, code, name, country, null)

    /** Moscow to Saint Petersburg, there in 10 days and back 5 days later, one adult. */
    fun moscowToPetersburg(days: Long = 10, returnAfter: Long? = 5) = TicketsInfo(
        from = city("MOW", "Moscow", "Russia"),
        to = city("LED", "Saint Petersburg", "Russia"),
        dates = SelectedDates.FlightDates(LocalDate.now().plusDays(days), returnAfter?.let { LocalDate.now().plusDays(days + it) }),
        passengersInfo = PassengersInfo(),
    )

    /** From the app's start, the search results of [ticketsInfo] once the search has finished. */
    fun openResults(ticketsInfo: TicketsInfo = moscowToPetersburg()): Pair<NavHostFragment, FlightResultsBinding> {
        val host = start()
        host.shown<SearchTicketsFragment>()
        host.navController.navigate(FlightsFragmentDirections.toSearchResultsAction(ticketsInfo))
        val results = FlightResultsBinding.bind(host.shown<SearchResultsFragment>().requireView())
        waitFor("search results") { items(results.searchResultsList).any { it is SearchResultsLastItem } }
        return host to results
    }
}
