package com.welvono.sdk.flights

import app.ui.binding.FilterSheetBinding
import app.ui.binding.SearchFiltersBinding
import app.ui.binding.TopBarBinding
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.FiltersFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.testing.TestBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Explore2Test {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun explore2() {
        org.robolectric.shadows.ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream("/tmp/explore-log.txt"))
        val (host, rb) = FlightScreens.openResults()
        val n0 = FlightScreens.items(rb.searchResultsList).count { it is app.ticket.items.FlightTicketItem }
        log("R0 tickets=$n0")
        val top = TopBarBinding.bind(rb.appBar)
        log("TOP title=${top.title.text} sub=${top.subTitle.text} filtersEnabled=${top.filtersBtn.isEnabled} vis=${top.filtersBtn.visibility}")
        // F6
        FlightScreens.click(top.filtersBtn)
        val filters = host.shown<FiltersFragment>()
        val fb = FilterSheetBinding.bind(filters.requireView())
        FlightScreens.settle(1000)
        log("FILTERS price=${fb.price.text} transfers=${fb.transferTitle.text} sort=${fb.sortBtn.text} luggage=${fb.luggageSwitch.isChecked}")
        fb.luggageSwitch.isChecked = true
        FlightScreens.idle()
        FlightScreens.click(fb.showButton)
        host.shown<SearchResultsFragment>()
        FlightScreens.settle(4000)
        val n1 = FlightScreens.items(rb.searchResultsList).count { it is app.ticket.items.FlightTicketItem }
        log("R1 tickets=$n1 filterApplied")
        // F7
        FlightScreens.click(top.chartsBtn)
        val chart = host.shown<PriceChartDialogFragment>()
        val cb = SearchFiltersBinding.bind(chart.requireView())
        FlightScreens.settle(3000)
        log("CHART dep=${FlightScreens.items(cb.departurePriceChart).size} ret=${FlightScreens.items(cb.returnPriceChart).size} date=${cb.departureDate.text} btn=${cb.searchButton.text} en=${cb.searchButton.isEnabled}")
        FlightScreens.click(cb.searchButton)
        host.shown<SearchResultsFragment>()
        FlightScreens.settle(3000)
        log("R2 sub=${top.subTitle.text}")
        // favourite
        FlightScreens.click(top.favoriteBtn)
        FlightScreens.settle(500)
        log("FAV prefs=" + org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ta_favorite_flights_prefs", 0).all)
    }
}
