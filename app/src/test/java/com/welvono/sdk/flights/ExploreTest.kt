package com.welvono.sdk.flights

import android.widget.TextView
import app.ui.binding.SearchBarBinding
import app.ui.binding.SearchFormBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.testing.TestBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun log(s: String) = java.io.File("/tmp/explore.txt").appendText(s + "\n")

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream("/tmp/explore-log.txt"))
        val host = FlightScreens.start()
        val form = host.shown<SearchTicketsFragment>()
        val fb = SearchFormBinding.bind(form.requireView())
        FlightScreens.settle(2000)
        log("FORM from=${fb.from.textView.text} to=${fb.to.textView.text} date=${fb.date.textView.text} pass=${fb.passengers.textView.text} search=${fb.searchButton.isEnabled}")
        FlightScreens.click(fb.to)
        val picker = host.shown<SearchAirportsFragment>()
        val pb = SearchBarBinding.bind(picker.requireView())
        pb.searchField.setText("Saint")
        FlightScreens.waitFor("suggestions") { FlightScreens.items(pb.searchResults).any { it!!::class.simpleName!!.contains("Airport") } }
        log("ITEMS " + FlightScreens.items(pb.searchResults))
        FlightScreens.clickRow(pb.searchResults, 0)
        host.shown<SearchTicketsFragment>()
        log("FORM2 from=${fb.from.textView.text} to=${fb.to.textView.text} date=${fb.date.textView.text} pass=${fb.passengers.textView.text} search=${fb.searchButton.isEnabled}")
    
        // F3
        FlightScreens.click(fb.date)
        val cal = host.shown<com.welvono.sdk.flights.ui.fragments.CalendarFragment>()
        val cb = app.ui.binding.CalendarBinding.bind(cal.requireView())
        val d1 = ru.cleverpumpkin.calendar.CalendarDate.today.plusDays(10)
        val d2 = d1.plusDays(5)
        FlightScreens.clickDay(cb.calendar, d1); FlightScreens.clickDay(cb.calendar, d2)
        FlightScreens.settle(3000)
        log("PRICES " + cb.calendar.datesAdditionalTexts.take(5).map { it.date.toString() + "=" + it.text })
        log("CALBTN " + cb.selectButton.text + " enabled=" + cb.selectButton.isEnabled)
        FlightScreens.click(cb.selectButton)
        host.shown<SearchTicketsFragment>()
        log("FORM3 date=${fb.date.textView.text}")
        // F4
        FlightScreens.click(fb.passengers)
        val pf = host.shown<com.welvono.sdk.flights.ui.fragments.PassengersFragment>()
        val pbb = app.ui.binding.PassengersBinding.bind(pf.requireView())
        FlightScreens.click(app.ui.binding.PassengersCounterBinding.bind(pbb.adultsCounter).plus)
        FlightScreens.click(pbb.selectButton)
        host.shown<SearchTicketsFragment>()
        log("FORM4 pass=${fb.passengers.textView.text}")
        // F5
        FlightScreens.click(fb.searchButton)
        val res = host.shown<com.welvono.sdk.flights.ui.fragments.SearchResultsFragment>()
        val rb = app.ui.binding.FlightResultsBinding.bind(res.requireView())
        FlightScreens.settle(8000)
        log("RESULTS " + FlightScreens.items(rb.searchResultsList).map { it!!::class.simpleName })
        log("PROGRESS " + rb.progressIndicator.visibility + " title=" + rb.appBar)
    
        // F8
        val idx = FlightScreens.items(rb.searchResultsList).indexOfFirst { it is app.ticket.items.FlightTicketItem }
        FlightScreens.clickRow(rb.searchResultsList, idx)
        val card = host.shown<com.welvono.sdk.flights.ui.fragments.TicketCardFragment>()
        val tb = com.welvono.sdk.databinding.TicketsScreenBinding.bind(card.requireView())
        FlightScreens.waitFor("card") { FlightScreens.items(tb.ticketCardList).any { it is app.ticket.items.TicketCardHeaderItem } }
        FlightScreens.settle(2000)
        log("CARD " + FlightScreens.items(tb.ticketCardList).map { it!!::class.simpleName } + " buy=" + tb.buyBtn.text + " vis=" + tb.buyBtn.visibility)
        // F12
        FlightScreens.click(tb.buyBtn)
        val buy = host.shown<com.welvono.sdk.flights.ui.fragments.BuyTicketFragment>()
        val wb = app.ui.binding.WebViewScreenBinding2.bind(buy.requireView())
        FlightScreens.settle(3000)
        log("BUY title=" + wb.toolbarTitle.text + " url=" + org.robolectric.Shadows.shadowOf(wb.webView).lastLoadedUrl + " err=" + wb.errorView.visibility)
    }
}
