package com.welvono.sdk.flights

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ticket.items.AirportSmallItem
import app.ticket.items.FlightTicketItem
import app.ticket.items.SearchAirportBigItem
import app.ticket.items.SearchResultsLastItem
import app.ticket.items.TicketCardHeaderItem
import app.ui.binding.FlightResultsBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.SearchFormBinding
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.MainActivity
import com.welvono.sdk.databinding.TicketsScreenBinding
import com.welvono.sdk.flights.ui.fragments.FlightsFragmentDirections
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.utils.CalendarDateConverter
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

/** Drives the Flights tab the way a user does, from the app's own start (MainActivity, flights tab first). */
internal object FlightScreens {

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(what: String, timeoutMs: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        check(view.performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /** The nav host of the Flights tab, with the search form shown. */
    fun start(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        host.shown<SearchTicketsFragment>()
        return host
    }

    inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    fun form(host: NavHostFragment) = SearchFormBinding.bind(host.shown<SearchTicketsFragment>().requireView())

    fun items(list: RecyclerView): List<Any?> = when (val adapter = list.adapter) {
        is AbsDelegationAdapter<*> -> adapter.items as List<Any?>
        is AsyncListDifferDelegationAdapter<*> -> adapter.items.orEmpty()
        else -> error("adapter $adapter")
    }

    fun holder(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) = click(holder(list, position))

    /** F2 from the form: types [term] into the destination picker, which lists the matching cities and their airports, and takes the first city. */
    fun pickDestination(host: NavHostFragment, term: String) {
        click(form(host).to)
        val picker = SearchBarBinding.bind(host.shown<SearchAirportsFragment>().requireView())
        picker.searchField.setText(term)
        waitFor("cities and airports for $term") { items(picker.searchResults).let { found -> found.any { it is SearchAirportBigItem } && found.any { it is AirportSmallItem } } }
        clickRow(picker.searchResults, items(picker.searchResults).indexOfFirst { it!!::class.simpleName!!.startsWith("SearchAirport") })
        host.shown<SearchTicketsFragment>()
    }

    /** Taps a day of the calendar (what the day cell's click handler runs). */
    fun clickDay(calendar: CalendarView, date: LocalDate) {
        val day = CalendarDateConverter.toCalendarDate(date)!!
        calendar.javaClass.getDeclaredMethod("onDayClick", CalendarDate::class.java)
            .apply { isAccessible = true }.invoke(calendar, day)
        idle()
    }

    fun city(code: String, name: String, country: String) = LocationInfo(Type.CITY, code, name, code, name, country, null)

    /** Moscow to [to] (Saint Petersburg), there in [days] days and back [returnAfter] days later, one adult. */
    fun trip(to: LocationInfo = city("LED", "Saint Petersburg", "Russia"), days: Long = 10, returnAfter: Long? = 5) = TicketsInfo(
        from = city("MOW", "Moscow", "Russia"),
        to = to,
        dates = SelectedDates.FlightDates(LocalDate.now().plusDays(days), returnAfter?.let { LocalDate.now().plusDays(days + it) }),
        passengersInfo = PassengersInfo(),
    )

    /** Moscow to Tbilisi one way on a Monday (the direct flight flies Mondays and Fridays): one direct ticket and tickets with a transfer in Istanbul. */
    fun toTbilisi() = trip(to = city("TBS", "Tbilisi", "Georgia"), days = 10L + (8 - LocalDate.now().plusDays(10).dayOfWeek.value) % 7, returnAfter = null)

    /** From the app's start, the results of [ticketsInfo] once the search has finished. */
    fun openResults(ticketsInfo: TicketsInfo = trip()): Pair<NavHostFragment, FlightResultsBinding> {
        val host = start()
        host.navController.navigate(FlightsFragmentDirections.toSearchResultsAction(ticketsInfo))
        return host to awaitResults(host)
    }

    fun awaitResults(host: NavHostFragment): FlightResultsBinding {
        val results = FlightResultsBinding.bind(host.shown<SearchResultsFragment>().requireView())
        waitFor("search results") { items(results.searchResultsList).any { it is SearchResultsLastItem } }
        return results
    }

    fun tickets(results: FlightResultsBinding) = items(results.searchResultsList).filterIsInstance<FlightTicketItem>()

    /** The row of the first ticket matching [which]. */
    fun ticketRow(results: FlightResultsBinding, which: (FlightTicketItem) -> Boolean = { true }): View =
        holder(results.searchResultsList, items(results.searchResultsList).indexOfFirst { it is FlightTicketItem && which(it) })

    /** Taps the first ticket matching [which] and waits for its card. */
    fun openTicket(host: NavHostFragment, results: FlightResultsBinding, which: (FlightTicketItem) -> Boolean = { true }): TicketsScreenBinding {
        click(ticketRow(results, which))
        val card = TicketsScreenBinding.bind(host.shown<TicketCardFragment>().requireView())
        waitFor("ticket card") { items(card.ticketCardList).any { it is TicketCardHeaderItem } }
        return card
    }
}
