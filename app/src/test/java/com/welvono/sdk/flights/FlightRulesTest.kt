/*
 * Checks rules that the flight screens depend on, using the stub backend and the FlightScreens
 * helpers. The search button stays off until the two cities differ, and swap exchanges them. A
 * stopped server gives an error row, and its Retry works once a stub is back on the same port. A
 * fare term's penalty survives a JSON-to-parcel round trip. A route without flights ends in one
 * zero-data row, and firing the results' alarm makes buying an offer open a dialog instead of the
 * purchase screen. The UI tests start MainActivity afresh and poll list items instead of sleeping
 * for fixed times.
 */
package com.welvono.sdk.flights

import android.app.AlarmManager
import android.content.Context
import app.listitems.ErrorLoadingItem
import app.ticket.items.SellerItem
import app.ui.binding.BaggageFilterBinding
import app.ui.binding.LuggageDetailsBinding
import app.ui.binding.SellerBinding
import app.ui.binding.TicketCardHeaderBinding
import com.welvono.sdk.flights.FlightScreens.click
import com.welvono.sdk.flights.FlightScreens.form
import com.welvono.sdk.flights.FlightScreens.items
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment
import com.welvono.sdk.flights.ui.fragments.FlightsFragmentDirections
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.testing.BackendTest
import com.welvono.testing.TestBackend
import com.welvono.stubs.server.StubServer
import android.os.Parcel
import com.google.gson.Gson
import com.welvono.sdk.flights.services.response.TermsInfoResponseBody
import com.welvono.sdk.flights.services.response.toTermsInfoDto
import com.welvono.sdk.internal.domain.flights.TermsInfoDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rules the flight jobs rest on: form validity, swap, a refused search, outdated offers. */
@RunWith(RobolectricTestRunner::class)
class FlightRulesTest : BackendTest() {


    @Test
    fun searchNeedsTwoDifferentCitiesAndSwapExchangesThem() {
        val host = FlightScreens.start()
        // The origin fills in asynchronously, so the test polls for Moscow first; otherwise
        // picking Moscow as the destination would not test the same-city rule.
        FlightScreens.waitFor("origin") { form(host).from.textView.text.toString() == "Moscow" }
        // Both sides are now the same city, so search must stay disabled.
        FlightScreens.pickDestination(host, "Moscow")
        assertFalse(form(host).searchButton.isEnabled)

        FlightScreens.pickDestination(host, "Saint")
        assertTrue(form(host).searchButton.isEnabled)
        // The exchange is seen only after the main looper runs, hence the polling wait.
        click(form(host).swap)
        FlightScreens.waitFor("swapped") { form(host).from.textView.text.toString() == "Saint Petersburg" }
        assertEquals("Moscow", form(host).to.textView.text.toString())
    }

    @Test
    fun aStoppedServerShowsTheErrorRowWithRetry() {
        val host = FlightScreens.start()
        // The backend is started and stopped at once so that the search hits a closed port; its
        // baseUrl is kept to bring a stub back on that same port.
        val server = TestBackend.start()
        server.stop()
        // The finally block restarts a StubServer on the old port even when the wait or the
        // assertion throws.
        val results = try {
            host.navController.navigate(FlightsFragmentDirections.toSearchResultsAction(FlightScreens.trip()))
            app.ui.binding.FlightResultsBinding.bind(host.shown<SearchResultsFragment>().requireView()).also { results ->
                FlightScreens.waitFor("error row") { items(results.searchResultsList).any { it is ErrorLoadingItem } }
                // A failed search yields the error row and no ticket rows alongside it.
                assertTrue(FlightScreens.tickets(results).isEmpty())
            }
        } finally {
            StubServer.start(java.net.URI(server.baseUrl).port)
        }
        // With the server back, Retry searches again.
        click(FlightScreens.holder(results.searchResultsList, 0).findViewById(com.welvono.sdk.R.id.retryBtn))
        // awaitResults waits for SearchResultsLastItem, so tickets here mean the retried search
        // finished against the restarted stub.
        assertTrue(FlightScreens.tickets(FlightScreens.awaitResults(host)).isNotEmpty())
    }

    @Test
    fun aFareTermWithAPenaltyKeepsItsCurrencyAndAmount() {
        // Only is_from_config is given; penalty_value is an integer in JSON but is compared with
        // 50.0, so the test expects a Double after mapping.
        val json = """{"is_from_config":{"available":true,"penalty_currency_code":"USD","penalty_value":50}}"""
        val parcel = Parcel.obtain()
        Gson().fromJson(json, TermsInfoResponseBody::class.java).toTermsInfoDto().writeToParcel(parcel, 0)
        // Rewinding to 0 makes CREATOR read from the start of the written data instead of its end.
        parcel.setDataPosition(0)
        // The !! fails the test if isFromConfig is lost in the round trip.
        val penalty = TermsInfoDTO.CREATOR.createFromParcel(parcel).isFromConfig!!
        assertEquals("USD" to 50.0, penalty.penaltyCurrencyCode to penalty.penaltyValue)
    }

    @Test
    fun aRouteWithoutFlightsShowsZeroData() {
        val host = FlightScreens.start()
        // A returnAfter of null makes the dates one-way, with no return day.
        val trip = FlightScreens.trip(to = FlightScreens.city("NYC", "New York", "United States"), returnAfter = null)
        // The copy replaces the default Moscow origin, giving a one-way Tbilisi to New York route.
        host.navController.navigate(FlightsFragmentDirections.toSearchResultsAction(trip.copy(from = FlightScreens.city("TBS", "Tbilisi", "Georgia"))))
        val results = app.ui.binding.FlightResultsBinding.bind(host.shown<SearchResultsFragment>().requireView())
        // singleOrNull requires the zero-data row to be the only item in the list.
        FlightScreens.waitFor("zero data") { items(results.searchResultsList).singleOrNull() is app.listitems.ZeroDataItem }
    }

    @Test
    fun outdatedResultsBlockBuyingAnOffer() {
        val (host, results) = FlightScreens.openResults()
        val card = FlightScreens.openTicket(host, results)
        // Tapping the seller in the first ticket's header opens SellersFragment with its offers.
        click(TicketCardHeaderBinding.bind(FlightScreens.holder(card.ticketCardList, 0)).seller)
        val sellers = host.shown<SellersFragment>()
        val list = BaggageFilterBinding.bind(sellers.requireView()).sellersList
        FlightScreens.waitFor("offers") { items(list).any { it is SellerItem } }

        // The results' lifetime ends (P4's alarm fires).
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Sends the PendingIntent of the most recently scheduled alarm; last() relies on the
        // results' alarm being scheduled after any other, and idle() lets the app react on the
        // main looper.
        alarms.scheduledAlarms.last().operation!!.send()
        FlightScreens.idle()

        val seller = SellerBinding.bind(FlightScreens.holder(list, 0))
        // Buys the first tariff of the first seller after the results have expired.
        click(LuggageDetailsBinding.bind(FlightScreens.holder(seller.tariffsList, 0)).buyBtn)
        // The dialog is searched among SellersFragment's child fragments.
        FlightScreens.waitFor("outdated dialog") { sellers.childFragmentManager.fragments.any { it is VerticalConfirmationDialogFragment } }
        // The purchase screen must not have been added to the nav host.
        assertTrue(host.childFragmentManager.fragments.none { it is BuyTicketFragment })
    }
}
