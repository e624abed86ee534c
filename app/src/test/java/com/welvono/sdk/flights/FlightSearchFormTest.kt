/*
 * Tests the flight search form and its pickers against the stub backend. A search without dates
 * goes through the calendar to the results and reappears after a restart. The airport picker fills
 * the destination and origin from recent, nearby and searched places, and a late answer to an
 * earlier query does not override a later one. The calendar prices the chosen days and hands the
 * dates back, and the passengers sheet changes the count and class. Most tests tap through the UI
 * via FlightScreens, while the late-answer test builds SearchAirportsViewModel by hand with fake
 * use cases and sends it wishes directly.
 */
package com.welvono.sdk.flights

import app.ui.binding.CalendarBinding
import app.ui.binding.PassengersBinding
import app.ui.binding.PassengersCounterBinding
import app.ui.binding.SearchBarBinding
import app.ui.binding.TopBarBinding
import app.ticket.items.AirportSmallItem
import app.ticket.items.AlreadySearchedAirportItem
import app.ticket.items.SearchAirportBigItem
import app.listitems.ErrorLoadingItem
import app.listitems.ZeroDataItem
import com.google.gson.Gson
import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferencesImpl
import com.welvono.sdk.internal.domain.flights.AirportDTO
import java.net.SocketTimeoutException
import kotlinx.coroutines.CompletableDeferred
import usecases.NearestAirportsUseCase
import usecases.SearchAirportsUseCase
import com.welvono.sdk.flights.FlightScreens.click
import com.welvono.sdk.flights.FlightScreens.form
import com.welvono.sdk.flights.FlightScreens.items
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.PassengersFragment
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.testing.BackendTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1–F4: the search form and its pickers (airports, price calendar, passengers). */
@RunWith(RobolectricTestRunner::class)
class FlightSearchFormTest : BackendTest() {


    @Test
    fun f1_searchWithoutDatesAsksForThemThenOpensTheResults() {
        val host = FlightScreens.start()
        // The origin comes from the device's location (GeoIP of the stub: Moscow).
        FlightScreens.waitFor("origin") { form(host).from.textView.text.toString() == "Moscow" }
        // The date text before any choice, kept to prove later that the search stored dates.
        val noDates = form(host).date.textView.text.toString()
        FlightScreens.pickDestination(host, "Saint")
        assertTrue(form(host).searchButton.isEnabled)

        // With no dates the search button leads to the calendar rather than to the results.
        click(form(host).searchButton)
        val calendar = CalendarBinding.bind(host.shown<CalendarFragment>().requireView())
        // Picks a day 12 days from today; the select button turns on only after that choice takes
        // effect, so the test waits for it.
        FlightScreens.clickDay(calendar.calendar, LocalDate.now().plusDays(12))
        FlightScreens.waitFor("date button") { calendar.selectButton.isEnabled }
        click(calendar.selectButton)

        val results = FlightScreens.awaitResults(host)
        // The results title joins origin and destination names with an en dash.
        assertEquals("Moscow – Saint Petersburg", TopBarBinding.bind(results.appBar).title.text.toString())
        assertTrue(FlightScreens.tickets(results).isNotEmpty())

        // After a restart the last search is back on the form.
        host.navController.popBackStack(com.welvono.sdk.R.id.searchTicketsFragment, false)
        // Back on the form, the dates field now shows the dates used by the search.
        val dates = form(host).date.textView.text.toString()
        assertNotEquals(noDates, dates)
        // start() builds a new MainActivity, and its form must show the same destination and
        // dates, so the last search outlives the first activity.
        val again = FlightScreens.start()
        FlightScreens.waitFor("last search") { form(again).to.textView.text.toString() == "Saint Petersburg" && form(again).date.textView.text.toString() == dates }
    }

    @Test
    fun f2_airportPickerSuggestsCitiesAndFillsTheDestination() {
        val host = FlightScreens.start()
        // A fresh form has no destination yet, so search is off.
        assertFalse(form(host).searchButton.isEnabled)
        FlightScreens.pickDestination(host, "Saint")
        assertEquals("Saint Petersburg", form(host).to.textView.text.toString())
        // The swap control becomes visible once a destination is set.
        assertTrue(form(host).swap.isShown)

        // An empty query lists the recent places (and for the origin those nearby); three letters the server's matches.
        click(form(host).to)
        // Each opening of the picker shows a new SearchAirportsFragment, so the binding is made
        // again below.
        var picker = SearchBarBinding.bind(host.shown<SearchAirportsFragment>().requireView())
        FlightScreens.waitFor("recent destination") { items(picker.searchResults).any { it is AlreadySearchedAirportItem } }
        // Picking the recent place, Saint Petersburg from the earlier pick, keeps the destination
        // unchanged, as the final assertion checks.
        FlightScreens.clickRow(picker.searchResults, items(picker.searchResults).indexOfFirst { it is AlreadySearchedAirportItem })
        click(form(host).from)
        picker = SearchBarBinding.bind(host.shown<SearchAirportsFragment>().requireView())
        // For the origin, an empty query lists nearby places as city rows.
        FlightScreens.waitFor("nearby places") { items(picker.searchResults).any { it is SearchAirportBigItem } }
        picker.searchField.setText("Tbi")
        // An airport row shows that the matches for Tbi are listed; the first city row among them
        // is then chosen.
        FlightScreens.waitFor("Tbilisi and its airport") { items(picker.searchResults).any { it is AirportSmallItem } }
        FlightScreens.clickRow(picker.searchResults, items(picker.searchResults).indexOfFirst { it is SearchAirportBigItem })
        FlightScreens.waitFor("origin") { form(host).from.textView.text.toString() == "Tbilisi" }
        assertEquals("Saint Petersburg", form(host).to.textView.text.toString())
    }

    @Test
    fun f2_anEarlierQueryAnsweredLateDoesNotReplaceTheLaterOne() {
        // Only a context is needed from the UI; the view model below is built by hand.
        val context = FlightScreens.start().requireContext()
        // slow holds back the answer to Tbi until the test completes it, so that query ends after
        // the later one.
        val slow = CompletableDeferred<Result<List<AirportDTO>>>()
        val search = object : SearchAirportsUseCase {
            // Tbi waits on slow, while any other term, here Tbiq, answers at once with no
            // airports.
            override suspend fun searchAirports(terms: String, types: List<String>, max: Int?) =
                if (terms == "Tbi") slow.await() else Result.success(emptyList<AirportDTO>())
        }
        val nearest = object : NearestAirportsUseCase {
            override suspend fun getNearestAirports() = Result.success(emptyList<AirportDTO>())
        }
        // Preferences live in a separate SharedPreferences file named f2 with mode 0
        // (MODE_PRIVATE).
        val prefs = FlightsPreferencesImpl(context.getSharedPreferences("f2", 0), Gson())
        val picker = SearchAirportsViewModel(context, prefs, AirportsItemBuilder(context), nearest, search)
        // Two text changes are sent back to back: Tbi starts a search that stays pending, then
        // Tbiq supersedes it.
        picker.intentions.trySend(SearchAirportsViewModel.Wish.SearchTextChanged("Tbi"))
        picker.intentions.trySend(SearchAirportsViewModel.Wish.SearchTextChanged("Tbiq"))
        // The empty answer for Tbiq shows as one zero-data row.
        FlightScreens.waitFor("no matches") { picker.state.value.items.singleOrNull() is ZeroDataItem }
        // Only now does the earlier query fail; if its result were applied, the state would switch
        // to an error row.
        slow.complete(Result.failure(SocketTimeoutException()))
        FlightScreens.idle()
        // single() also requires exactly one item to remain.
        assertFalse(picker.state.value.items.single() is ErrorLoadingItem)
    }

    @Test
    fun f3_calendarPricesTheChosenDatesAndReturnsThem() {
        val host = FlightScreens.start()
        FlightScreens.pickDestination(host, "Saint")
        click(form(host).date)
        val calendar = CalendarBinding.bind(host.shown<CalendarFragment>().requireView())
        val there = LocalDate.now().plusDays(10)
        // Departure is 10 days ahead, and the second tap sets the return 5 days after it.
        FlightScreens.clickDay(calendar.calendar, there)
        FlightScreens.clickDay(calendar.calendar, there.plusDays(5))

        // Each chosen day shows its lowest price from the price calendar, and the button the trip's.
        FlightScreens.waitFor("prices of the chosen days") { calendar.calendar.datesAdditionalTexts.size == 2 }
        FlightScreens.waitFor("button price") { calendar.selectButton.text.contains("$") }
        // The button's first line holds the dates, and it must match what the form shows after
        // confirming.
        val dates = calendar.selectButton.text.lines().first()
        click(calendar.selectButton)
        assertEquals(dates, form(host).date.textView.text.toString())
    }

    @Test
    fun f4_passengersSheetChangesTheCount() {
        val host = FlightScreens.start()
        // The default is one passenger in economy.
        assertEquals("1, economy", form(host).passengers.textView.text.toString())
        click(form(host).passengers)
        val sheet = PassengersBinding.bind(host.shown<PassengersFragment>().requireView())
        // One more adult and one child: 1 + 1 + 1 gives 3 passengers.
        click(PassengersCounterBinding.bind(sheet.adultsCounter).plus)
        click(PassengersCounterBinding.bind(sheet.childrenCounter).plus)
        sheet.businessButton.performClick() // a radio button reacts through its group's change listener
        // The form changes only after the select button confirms the sheet.
        click(sheet.selectButton)
        assertEquals("3, business", form(host).passengers.textView.text.toString())
    }
}
