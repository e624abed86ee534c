/*
 * Covers the flight results screen and what is reached from it, with FlightScreens helpers opening
 * a search, waiting for results and reading list items and rows. Tests go from the top bar into
 * the filters sheet and its sub-sheets, the price chart dialog, the outdated-results alarm and the
 * favourites list, checking adapter items, bound views and view models fetched with
 * ViewModelProvider. Filters are applied by setting widget values and clicking the show button,
 * after which waitFor polls until the ticket list matches.
 */
package com.welvono.sdk.flights

import android.app.AlarmManager
import android.content.Context
import android.widget.CompoundButton
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.listitems.ErrorLoadingItem
import app.ticket.items.StraightFlightItem
import app.ui.binding.FavoriteFlightsBinding
import app.ui.binding.FilterSheetBinding
import app.ui.binding.SearchFiltersBinding
import app.ui.binding.TopBarBinding
import app.ui.binding.DialogBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.FlightScreens.click
import com.welvono.sdk.flights.FlightScreens.items
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FiltersFragment
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragmentArgs
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.flights.ui.viewmodels.SavedFilter
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F5 results, F6 filters and their sub-screens, F7 price chart, P4 outdated results, F13 favourites. */
@RunWith(RobolectricTestRunner::class)
class FlightResultsTest : BackendTest() {


    /**
     * Depth-first search for the first CompoundButton in a row; runCatching turns a child without
     * one into null so the search moves to the next child, and a row holding none throws.
     */
    private fun checkBox(row: View): CompoundButton = when (row) {
        is CompoundButton -> row
        is ViewGroup -> (0 until row.childCount).firstNotNullOf { runCatching { checkBox(row.getChildAt(it)) }.getOrNull() }
        else -> error("no check box")
    }

    /** Unticks (or ticks) the row of the sheet's list that holds [T], then confirms the sheet. */
    private inline fun <reified T> toggleFirst(list: RecyclerView, confirm: View) {
        // The index comes from the adapter items and holder turns it into the row's view; idling
        // before confirm lets the listener's update land first.
        FlightScreens.waitFor("rows of ${T::class.simpleName}") { items(list).any { it is T } }
        // A check box toggles on performClick; its change listener (not a click listener) reacts.
        checkBox(FlightScreens.holder(list, items(list).indexOfFirst { it is T })).performClick()
        FlightScreens.idle()
        click(confirm)
    }

    @Test
    fun f5_resultsPollUntilTheStopMarkerAndListTheTickets() {
        // By the checks below, the default search is a round trip from a Moscow airport to Saint
        // Petersburg.
        val (host, results) = FlightScreens.openResults()
        val shown = items(results.searchResultsList)
        // Direct flights of the route first, then the tickets, then the closing row; no ad row
        // (the Appodeal stand-in never shows one), no progress left.
        assertTrue(shown.first() is app.ticket.items.StraightFlightsTitleItem)
        assertWordsShown(FlightScreens.holder(results.searchResultsList, 0))
        assertTrue(shown.any { it is StraightFlightItem })
        assertTrue(FlightScreens.tickets(results).size > 5)
        assertEquals(View.GONE, results.progressIndicator.visibility)
        val first = FlightScreens.tickets(results).first()
        assertTrue(first.depart.departIata in setOf("SVO", "DME", "VKO"))
        // Prices end in the dollar sign, and a round trip's ticket has a return leg.
        assertTrue(first.depart.price.endsWith("$"))
        assertTrue(first.arrive != null)
        // The first ticket row shows both legs in words.
        assertWordsShown(FlightScreens.ticketRow(results))

        // The filters sheet names each leg of the round trip by where it flies.
        click(TopBarBinding.bind(results.appBar).filtersBtn)
        val filters = FilterSheetBinding.bind(host.shown<FiltersFragment>().requireView())
        // Leg titles come from the route's cities: the outbound names the destination, the return
        // names the origin.
        assertEquals("Flight to Saint Petersburg", filters.departDepartureTimeTitle.text.toString())
        assertEquals("Return to Moscow", filters.returnDepartureTimeTitle.text.toString())
        // On this all-direct route the disabled stop count has no value to show.
        assertWordsShown(filters.root, R.id.departTransferCount)
    }

    @Test
    fun f6_filtersKeepOnlyDirectFlights() {
        // This search is one-way and includes tickets with transfers, so the direct filter has
        // something to remove.
        val (host, results) = FlightScreens.openResults(FlightScreens.toTbilisi())
        val all = FlightScreens.tickets(results).size
        assertTrue(FlightScreens.tickets(results).any { it.depart.transferInfo.isNotEmpty() })
        click(TopBarBinding.bind(results.appBar).filtersBtn)
        val filters = FilterSheetBinding.bind(host.shown<FiltersFragment>().requireView())
        // A one-way search has no return leg to filter.
        assertFalse(filters.returnBlock.isShown)
        // A stop count of 0 allows only direct flights; show applies the filters and returns to
        // the results.
        filters.transferCountSlider.value = 0f
        click(filters.showButton)
        host.shown<SearchResultsFragment>()
        FlightScreens.waitFor("direct tickets only") {
            FlightScreens.tickets(results).isNotEmpty() && FlightScreens.tickets(results).all { it.depart.transferInfo.isEmpty() }
        }
        assertTrue(TopBarBinding.bind(results.appBar).filtersBtn.isShown)

        // Reset brings every ticket back; baggage with a price limit keeps the tickets under it.
        fun prices() = FlightScreens.tickets(results).map { it.depart.price.filter(Char::isDigit).toInt() }
        // prices() keeps only the digits of each shown price, e.g. "12 345 $" gives 12345;
        // filters() taps the top-bar button each time and binds the sheet then shown.
        fun filters() = click(TopBarBinding.bind(results.appBar).filtersBtn).let { FilterSheetBinding.bind(host.shown<FiltersFragment>().requireView()) }
        click(filters().reset)
        click(filters().showButton)
        FlightScreens.waitFor("every ticket") { prices().size == all }
        // The median price: with 20 tickets, index 10 is the 11th cheapest. With baggage on and
        // the price capped there, some but not all tickets should remain, each at or below the
        // cap.
        val limit = prices().sorted()[all / 2]
        filters().apply {
            luggageSwitch.isChecked = true
            // coerceIn keeps the value within valueFrom..valueTo, since the slider does not accept
            // a value outside its range.
            priceSlider.value = limit.toFloat().coerceIn(priceSlider.valueFrom, priceSlider.valueTo)
            click(showButton)
        }
        FlightScreens.waitFor("tickets with baggage under the limit") { prices().let { it.size in 1 until all && it.all { price -> price <= limit } } }

        // Over the filtered tickets, every layover airport and airline of the filters has its name.
        click(filters().transferAirports)
        val transfer = app.ui.binding.AirportsSheetBinding.bind(host.shown<FilterTransferAirportsFragment>().requireView())
        FlightScreens.waitFor("layover airports") { items(transfer.airportsList).any { it is app.ticket.items.AirportItem } }
        val airports = items(transfer.airportsList).filterIsInstance<app.ticket.items.AirportItem>()
        // The titles are the failure message; no airport title or subtitle may contain the text
        // null, which string concatenation of a missing name would produce.
        assertTrue(airports.map { it.title + it.subtitle }.toString(), airports.none { "null" in it.title + it.subtitle })
        click(transfer.selectBtn)
        click(filters().airlinesLayout)
        val airlines = com.welvono.sdk.databinding.TaFragmentFilterAirlinesBinding.bind(host.shown<FilterAirlinesFragment>().requireView())
        fun airlineRows() = items(airlines.airlinesList).filterIsInstance<app.ticket.items.AirlineFlightItem>()
        FlightScreens.waitFor("airlines") { airlineRows().isNotEmpty() }
        assertTrue(airlineRows().all { it.title.isNotBlank() })
    }

    @Test
    fun f6_aSavedPriceLimitAboveEveryPriceOpensAtTheMaximum() {
        val (host, results) = FlightScreens.openResults()
        // The view model is scoped to the results' back-stack entry; a saved minPrice of
        // 100,000,000 lies far above any ticket, so the sheet opened next must clamp its slider to
        // valueTo.
        val shared = ViewModelProvider(host.navController.getBackStackEntry(R.id.searchResults))[SearchResultsViewModel::class.java]
        shared.filters = SavedFilter(minPrice = 100_000_000.0)
        click(TopBarBinding.bind(results.appBar).filtersBtn)
        val price = FilterSheetBinding.bind(host.shown<FiltersFragment>().requireView()).priceSlider
        assertEquals(price.valueTo, price.value)
    }

    @Test
    fun f6_filterSubScreensReturnTheirChoice() {
        val (host, results) = FlightScreens.openResults(FlightScreens.toTbilisi())
        // One way: a ticket row keeps no return block.
        assertFalse(app.ui.binding.FlightTicketItemBinding.bind(FlightScreens.ticketRow(results)).returnFromInfo.isShown)
        val all = FlightScreens.tickets(results).size
        click(TopBarBinding.bind(results.appBar).filtersBtn)
        fun filters() = FilterSheetBinding.bind(host.shown<FiltersFragment>().requireView())
        val context = host.requireContext()

        click(filters().sort)
        val sort = app.ui.binding.SortListBinding.bind(host.shown<FilterSortFragment>().requireView())
        assertWordsShown(sort.root)
        // Row 1 of the sort list is the price sort, as the button text checked next shows.
        FlightScreens.clickRow(sort.sortList, 1)
        assertEquals(context.getString(R.string.ta_sorting_filters_price), filters().sortBtn.text.toString())

        click(filters().agenciesLayout)
        val agents = app.ui.binding.AgentsListBinding.bind(host.shown<FilterAgentsFragment>().requireView())
        assertWordsShown(agents.root)
        toggleFirst<app.ticket.items.CheckableFlightItem>(agents.agentsList, agents.selectButton)
        // Once a row is left out, the count label no longer reads the all-selected text.
        assertNotEquals(context.getString(R.string.ta_filters_all), filters().agenciesCount.text.toString())

        click(filters().airlinesLayout)
        val airlines = com.welvono.sdk.databinding.TaFragmentFilterAirlinesBinding.bind(host.shown<FilterAirlinesFragment>().requireView())
        assertWordsShown(airlines.root)
        toggleFirst<app.ticket.items.AirlineFlightItem>(airlines.airlinesList, airlines.selectButton)
        assertNotEquals(context.getString(R.string.ta_filters_all), filters().airlinesCount.text.toString())

        click(filters().airportsLayout)
        val airports = app.ui.binding.AirportsSheetBinding.bind(host.shown<FilterAirportsFragment>().requireView())
        assertWordsShown(airports.root)
        toggleFirst<app.ticket.items.AirportItem>(airports.airportsList, airports.selectBtn)
        // Binding again checks the sheet is back after the airports sheet is confirmed.
        filters()

        click(filters().transferAirports)
        val transfer = app.ui.binding.AirportsSheetBinding.bind(host.shown<FilterTransferAirportsFragment>().requireView())
        toggleFirst<app.ticket.items.AirportItem>(transfer.airportsList, transfer.selectBtn)
        assertNotEquals(context.getString(R.string.ta_filters_all), filters().transferAirportsBtn.text.toString())

        click(filters().showButton)
        // Cheapest first, and fewer tickets once an agency, an airline and airports are left out.
        FlightScreens.waitFor("fewer tickets, cheapest first") {
            // Passes only with at least one ticket but fewer than before, prices in non-decreasing
            // order.
            FlightScreens.tickets(results).map { it.depart.price.filter(Char::isDigit).toInt() }.let { it.size in 1 until all && it == it.sorted() }
        }
    }

    @Test
    fun f7_priceChartSearchesTheChosenDay() {
        val (host, results) = FlightScreens.openResults()
        val subtitle = TopBarBinding.bind(results.appBar).subTitle
        val before = subtitle.text.toString()
        click(TopBarBinding.bind(results.appBar).chartsBtn)
        val chart = SearchFiltersBinding.bind(host.shown<PriceChartDialogFragment>().requireView())
        // More than 30 departure bars plus a filled return chart mean both charts have loaded.
        FlightScreens.waitFor("price bars") { items(chart.departurePriceChart).size > 30 && items(chart.returnPriceChart).isNotEmpty() }
        // Every day within a week of the departure has its price.
        val week = java.time.LocalDate.now().plusDays(3)..java.time.LocalDate.now().plusDays(17)
        val nearby = items(chart.departurePriceChart).filterIsInstance<PriceChartItem>().filter { it.date in week }
        assertTrue(nearby.size == 15 && nearby.all { it.price > 0 })
        FlightScreens.waitFor("price on the button") { chart.searchButton.isEnabled && chart.searchButton.text.contains("$") }
        assertWordsShown(chart.root)
        assertTrue(chart.directFlightsSwitch.text.isNotBlank() && chart.luggageSwitch.text.isNotBlank())

        // A tap on another departure bar picks that day.
        val chosen = chart.departureDate.text.toString()
        val list = chart.departurePriceChart
        // Taps the first visible bar, which the poll then expects to change the chosen date.
        val position = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
        FlightScreens.clickRow(list, position)
        FlightScreens.waitFor("another day") { chart.departureDate.text.toString() != chosen }

        // The return row is priced again from the chosen departure, which it starts from.
        val picked = ViewModelProvider(host.shown<PriceChartDialogFragment>())[PriceChartViewModel::class.java]
        // The first return bar that is not a DUMMY placeholder must fall on the new departure
        // date, and both charts must have stopped scrolling before reading on.
        FlightScreens.waitFor("return row from the new departure") {
            val departure = picked.selectedDepartItem?.date
            items(chart.returnPriceChart).filterIsInstance<PriceChartItem>().first { it.state != PriceChartItem.State.DUMMY }.date == departure &&
                list.scrollState == RecyclerView.SCROLL_STATE_IDLE && chart.returnPriceChart.scrollState == RecyclerView.SCROLL_STATE_IDLE
        }
        // Scrolled on, the return chart picks the day under its marker: its date label follows.
        val returnDay = picked.selectedReturnItem?.date
        val returnLabel = chart.returnDate.text.toString()
        // Scrolls the return chart 120 dp, converted by density, e.g. 240 px at density 2.
        chart.returnPriceChart.smoothScrollBy((120 * list.resources.displayMetrics.density).toInt(), 0)
        FlightScreens.waitFor("another return day") {
            picked.selectedReturnItem?.date != returnDay && chart.returnDate.text.toString() != returnLabel &&
                chart.returnPriceChart.scrollState == RecyclerView.SCROLL_STATE_IDLE
        }
        // Captured before the search, these dates must reappear in the new results' tickets info.
        val dates = picked.selectedDepartItem!!.date to picked.selectedReturnItem!!.date
        click(chart.searchButton)

        // The results search again with both chosen dates.
        val searched = ViewModelProvider(host.shown<SearchResultsFragment>())[SearchResultViewModel::class.java]
        // The subtitle changes once the new dates apply; the results then finish loading again.
        FlightScreens.waitFor("new dates in the title") { subtitle.text.toString() != before }
        assertEquals(dates, searched.state.value.ticketsInfo.dates.let { it.departDate to it.returnDate })
        FlightScreens.awaitResults(host)
    }

    @Test
    fun p4_outdatedResultsOfferANewSearch() {
        val (host, results) = FlightScreens.openResults()
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // last() takes the most recently scheduled alarm, the one set for these results.
        val alarm = alarms.scheduledAlarms.last()
        // The results live 15 minutes (results_ttl_ms of the search).
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 14 * 60_000L..15 * 60_000L)

        // Sending the alarm's PendingIntent directly has the app handle expiry without waiting 15
        // minutes.
        alarm.operation!!.send()
        val dialog = host.shown<SearchResultsFragment>().childFragmentManager.let { fm ->
            FlightScreens.waitFor("outdated dialog") { fm.fragments.any { it is VerticalConfirmationDialogFragment } }
            fm.fragments.filterIsInstance<VerticalConfirmationDialogFragment>().single()
        }
        // Confirming starts a new search, during which the closing row disappears.
        click(DialogBinding.bind(dialog.requireView()).positiveButton)
        // A new search starts: skeleton rows, then fresh results.
        FlightScreens.waitFor("new search") { items(results.searchResultsList).none { it is app.ticket.items.SearchResultsLastItem } }
        FlightScreens.awaitResults(host)
    }

    @Test
    fun f13_favouriteSearchReopensItsResults() {
        val (host, results) = FlightScreens.openResults()
        click(TopBarBinding.bind(results.appBar).favoriteBtn)
        // Back to the search form, keeping it on the stack; idling lets the pop finish before the
        // favourites list is added over it.
        host.navController.popBackStack(R.id.searchTicketsFragment, false)
        FlightScreens.idle()

        // The favourites list (as the Info tab shows it outside the pager: no arguments of its own).
        val activity = host.requireActivity() as FragmentActivity
        // An empty Bundle gives the fragment arguments with no values in them.
        val favourites = FlightsFavoritesFragment().apply { arguments = android.os.Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, favourites).commitNow()
        val list = FavoriteFlightsBinding.bind(favourites.requireView()).favoriteFlights
        // The saved row is found by item type; tapping it navigates the results nav host to a new
        // results screen.
        FlightScreens.waitFor("saved search") { items(list).any { it is tickets.TicketItem } }
        val saved = FlightScreens.holder(list, items(list).indexOfFirst { it is tickets.TicketItem })
        assertWordsShown(saved)
        click(saved)

        val reopened = host.shown<SearchResultsFragment>()
        // The reopened results carry the saved search's arguments, whose destination is LED.
        assertEquals("LED", SearchResultsFragmentArgs.fromBundle(reopened.requireArguments()).ticketsInfo.to?.iata)
        FlightScreens.awaitResults(host)

        // Removed, the search leaves the list to its empty state.
        click(com.welvono.sdk.databinding.FavoriteFlightItemBinding.bind(FlightScreens.holder(list, 0)).favoriteButton)
        FlightScreens.waitFor("empty state") { items(list).singleOrNull() is app.listitems.ZeroDataItem }
    }
}
