package com.welvono.sdk.flights

import android.app.AlarmManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ticket.items.FlightCardItem
import app.ticket.items.FlightTicketItem
import app.ui.binding.TicketCardHeaderBinding
import app.ui.binding.TransporterTicketCardBinding
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.testing.TestBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Explore3Test {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun explore3() {
        org.robolectric.shadows.ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream("/tmp/explore-log.txt"))
        val info = FlightScreens.moscowToPetersburg(returnAfter = null).copy(to = FlightScreens.city("TBS", "Tbilisi", "Georgia"))
        val (host, rb) = FlightScreens.openResults(info)
        val items = FlightScreens.items(rb.searchResultsList)
        items.filterIsInstance<FlightTicketItem>().forEach { log("TK ${it.depart.departIata}-${it.depart.arriveIata} tr=${it.depart.transferInfo}") }
        val idx = items.indexOfFirst { it is FlightTicketItem && it.depart.transferInfo.isNotEmpty() }
        FlightScreens.clickRow(rb.searchResultsList, idx)
        val card = host.shown<TicketCardFragment>()
        val tb = com.welvono.sdk.databinding.TicketsScreenBinding.bind(card.requireView())
        FlightScreens.waitFor("card") { FlightScreens.items(tb.ticketCardList).any { it is app.ticket.items.TicketCardHeaderItem } }
        FlightScreens.settle(1000)
        val cardItems = FlightScreens.items(tb.ticketCardList)
        cardItems.filterIsInstance<FlightCardItem>().forEach { log("  FC ${it.departAirport}-${it.arriveAirport} transfer=${it.transfer}") }
        val pos = cardItems.indexOfFirst { it is FlightCardItem && it.transfer != null }
        tb.ticketCardList.scrollToPosition(pos); FlightScreens.idle()
        val vh = tb.ticketCardList.findViewHolderForAdapterPosition(pos)!!
        val t = TransporterTicketCardBinding.bind(vh.itemView)
        log("ICONS visa=${t.transferVisaIcon.visibility} recheck=${t.transferRecheckBaggageIcon.visibility} night=${t.nightTransferIcon.visibility} short=${t.transferShortLayoverIcon.visibility} change=${t.transferAirportChangeIcon.visibility} info=${t.transferInfo.text}")
        // sellers
        tb.ticketCardList.scrollToPosition(0); FlightScreens.idle()
        val hb = TicketCardHeaderBinding.bind(tb.ticketCardList.findViewHolderForAdapterPosition(0)!!.itemView)
        FlightScreens.click(hb.seller)
        val sellers = host.shown<SellersFragment>()
        val sb = app.ui.binding.BaggageFilterBinding.bind(sellers.requireView())
        FlightScreens.settle(1000)
        log("SELLERS " + FlightScreens.items(sb.sellersList).map { it!!::class.simpleName } + " sw=" + sb.baggageSwitchGroup.visibility)
    }
}
