/*
 * Robolectric tests of the flights flow that run against the backend test base. Each test opens
 * search results with FlightScreens.openResults and opens a ticket card, then clicks through to an
 * info sheet, the sellers list or the booking page and checks list items, view visibility and
 * texts. Many screens update after a click instead of at once, so FlightScreens.waitFor polls a
 * condition before the next step reads the screen. Prices are compared by their digits only, so
 * currency signs and labels do not affect the checks.
 */
package com.welvono.sdk.flights

import android.view.View
import androidx.core.view.children
import app.ticket.items.FlightCardItem
import app.ticket.items.FlightDirectionItem
import app.ticket.items.SellerItem
import app.ticket.items.TicketCardHeaderItem
import app.ui.binding.BaggageFilterBinding
import app.ui.binding.BottomSheetBinding
import app.ui.binding.DialogBinding
import app.ui.binding.LuggageDetailsBinding
import app.ui.binding.SellerBinding
import app.ui.binding.TicketCardHeaderBinding
import app.ui.binding.TransporterTicketCardBinding
import app.ui.binding.WebViewScreenBinding2
import com.welvono.sdk.flights.FlightScreens.click
import com.welvono.sdk.flights.FlightScreens.items
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.BigInfoFragment
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.ui.views.dialogs.ConfirmationDialogFragment
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F8 ticket card, F9 info sheets, F11 sellers, F12 booking web view. */
@RunWith(RobolectricTestRunner::class)
class FlightTicketTest : BackendTest() {


    @Test
    fun f8_ticketCardShowsTheLegsAndThePrice() {
        // The first ticket of the results is read before the card opens, so its depart price can
        // later be compared with the card's buy button.
        val (host, results) = FlightScreens.openResults()
        val ticket = FlightScreens.tickets(results).first()
        val card = FlightScreens.openTicket(host, results)
        val shown = items(card.ticketCardList)
        // Header, then per direction its title and flight(s): a round trip has two directions.
        assertEquals(2, shown.count { it is FlightDirectionItem })
        // At least two flight rows, not exactly two, because each of the two directions has one
        // flight or more.
        assertTrue(shown.count { it is FlightCardItem } >= 2)
        assertEquals(1, shown.count { it is TicketCardHeaderItem })
        // A flight's row names its parts; nothing gives a price to its transfer-change row.
        assertWordsShown(FlightScreens.holder(card.ticketCardList, shown.indexOfFirst { it is FlightCardItem }), com.welvono.sdk.R.id.transferChangePrice)
        assertEquals(View.VISIBLE, card.buyBtn.visibility)
        assertTrue(card.buyBtn.text.startsWith("Buy for"))
        // Only the digits are kept on both sides, so "Buy for 12 345 ₽" and "12 345 ₽" both reduce
        // to "12345" and match.
        assertEquals(ticket.depart.price.filter(Char::isDigit), card.buyBtn.text.toString().filter(Char::isDigit))

        // The agency also sells the fare with baggage: the switch rebuilds the card with its dearer price.
        TicketCardHeaderBinding.bind(FlightScreens.holder(card.ticketCardList, 0)).luggageSwitch.performClick()
        // Passes once the button's number is larger than the plain fare, for example 14500 against
        // 12345.
        FlightScreens.waitFor("fare with baggage") { card.buyBtn.text.filter(Char::isDigit).toString().toInt() > ticket.depart.price.filter(Char::isDigit).toInt() }
        // A change of price display rebuilds the card, which keeps the fare with baggage.
        val withBaggage = card.buyBtn.text.toString()
        // The header item itself is kept so the next wait can compare by identity: a new header
        // instance shows the list was rebuilt, not only redrawn.
        val header = items(card.ticketCardList).first { it is TicketCardHeaderItem }
        SdkComponent.component.commonPrefs().flightDisplayPrice = FlightPriceDisplay.SINGLE.id
        FlightScreens.waitFor("card rebuilt") { items(card.ticketCardList).firstOrNull { it is TicketCardHeaderItem }.let { it != null && it !== header } }
        // The text must be the same as the one read before the rebuild, so the switched-on baggage
        // fare is still the one on offer.
        assertEquals(withBaggage, card.buyBtn.text.toString())

        // The toolbar's back arrow returns to the results; a direct flight's card there offers the
        // route's other direct-flight times from the server.
        click(card.toolbar.children.filterIsInstance<android.widget.ImageButton>().single())
        val list = app.ui.binding.FlightResultsBinding.bind(host.shown<SearchResultsFragment>().requireView()).searchResultsList
        // Waits until the reloaded results contain at least one direct-flight row.
        FlightScreens.waitFor("direct flights") { items(list).any { it is app.ticket.items.StraightFlightItem } }
        // Opens the first direct-flight row in the list.
        FlightScreens.clickRow(list, items(list).indexOfFirst { it is app.ticket.items.StraightFlightItem })
        val direct = com.welvono.sdk.databinding.TicketsScreenBinding.bind(host.shown<TicketCardFragment>().requireView())
        // More than one time info in the selection row means the server offered other times for
        // the route.
        FlightScreens.waitFor("other times") { items(direct.ticketCardList).any { it is app.ticket.items.FlightTimeSelectionItem && it.flightTimeInfos.size > 1 } }
    }

    @Test
    fun f9_transferWarningOpensItsInfoSheet() {
        val (host, results) = FlightScreens.openResults(FlightScreens.toTbilisi())
        // The predicate picks a ticket whose outbound transfers carry the "Recheck baggage" tag.
        val card = FlightScreens.openTicket(host, results) { ticket -> ticket.depart.transferInfo.any { it.tag == "Recheck baggage" } }
        // The row index of the first flight card whose transfer has a non-empty recheck-baggage
        // warning; its icon is clicked below.
        val position = items(card.ticketCardList).indexOfFirst { it is FlightCardItem && it.transfer?.recheckBaggage?.isNotEmpty() == true }
        val transfer = TransporterTicketCardBinding.bind(FlightScreens.holder(card.ticketCardList, position))
        // Only the warnings of this transfer are shown (no visa is needed in Istanbul).
        assertEquals(View.GONE, transfer.transferVisaLayout.visibility)
        // The icon opens the large info sheet, which is then found as the shown BigInfoFragment.
        click(transfer.transferRecheckBaggageIcon)

        val sheet = BottomSheetBinding.bind(host.shown<BigInfoFragment>().requireView())
        assertEquals("Recheck baggage", sheet.title.text.toString())
        assertEquals(View.VISIBLE, sheet.section5.visibility)
        assertEquals(View.VISIBLE, sheet.lastParagraph.visibility)
        // Checks that the texts of the whole sheet are shown.
        assertWordsShown(sheet.root)

        // A night transfer (on the way back from Yerevan) opens the small sheet.
        val (again, round) = FlightScreens.openResults(FlightScreens.trip(to = FlightScreens.city("EVN", "Yerevan", "Armenia")))
        // The tag text comes from the app's string resource, so the match does not depend on a
        // hard-coded text.
        val night = again.getString(com.welvono.sdk.R.string.ta_search_results_night_transfer)
        // Searches the return transfers; a ticket without a return gives an empty list and is
        // skipped.
        val back = FlightScreens.openTicket(again, round) { ticket -> ticket.arrive?.transferInfo.orEmpty().any { night in it.tag } }
        val row = items(back.ticketCardList).indexOfFirst { it is FlightCardItem && it.transfer?.nightTransfer?.isNotEmpty() == true }
        click(TransporterTicketCardBinding.bind(FlightScreens.holder(back.ticketCardList, row)).nightTransferIcon)
        // The small sheet is bound with the header item layout, and its subtitle is checked
        // against the night-transfer entry of SmallInfoTypes.
        val small = app.ui.binding.HeaderItemBinding.bind(again.shown<com.welvono.sdk.flights.ui.fragments.SmallInfoFragment>().requireView())
        assertEquals(again.getString(com.welvono.sdk.flights.ui.utils.SmallInfoTypes.NIGHT_TRANSFER.subtitle), small.subtitle.text.toString())
    }

    @Test
    fun f11_sellersListTheOffersAndOpenTheChosenOne() {
        val (host, results) = FlightScreens.openResults()
        val card = FlightScreens.openTicket(host, results)
        // The seller view on the card's header row opens the sellers screen.
        click(TicketCardHeaderBinding.bind(FlightScreens.holder(card.ticketCardList, 0)).seller)

        val sellers = BaggageFilterBinding.bind(host.shown<SellersFragment>().requireView())
        // Waits until more than one seller row has loaded, so the ordering check below compares at
        // least two sellers.
        FlightScreens.waitFor("offers") { items(sellers.sellersList).count { it is SellerItem } > 1 }
        // Sellers by their lowest price; the baggage switch keeps the fares with baggage.
        fun fares() = items(sellers.sellersList).filterIsInstance<SellerItem>().map { it.sellersTariffsItems.filterIsInstance<app.ticket.items.SellerTariffItem>() }
        val lowest = fares().map { seller -> seller.minOf { it.price.filter(Char::isDigit).toInt() } }
        // The list of lowest prices must already be in ascending order: [900, 1200, 1200] passes
        // and [1200, 900] fails.
        assertEquals(lowest.sorted(), lowest)
        // The number of fares before filtering, used as the upper bound once the switch is on.
        val count = fares().flatten().size
        assertEquals(View.VISIBLE, sellers.baggageSwitchGroup.visibility)
        assertWordsShown(sellers.root)
        sellers.onlyLuggageSwitch.isChecked = true
        // The switch must drop some fares but not all of them, and every fare left must include
        // luggage.
        FlightScreens.waitFor("fares with baggage") { fares().flatten().let { it.size in 1 until count && it.all { fare -> fare.toBaggageInfo.luggage.isNotEmpty() } } }
        val seller = SellerBinding.bind(FlightScreens.holder(sellers.sellersList, 0))
        val agent = seller.sellerName.text.toString()
        // Buys through the first tariff of the first seller left after filtering.
        click(LuggageDetailsBinding.bind(FlightScreens.holder(seller.tariffsList, 0)).buyBtn)

        val page = WebViewScreenBinding2.bind(host.shown<BuyTicketFragment>().requireView())
        // The booking page's title must name the seller whose fare was bought.
        assertEquals(agent, page.toolbarTitle.text.toString())
    }

    @Test
    fun f12_buyOpensTheAgencyPageAndAsksBeforeLeaving() {
        val (host, results) = FlightScreens.openResults()
        val card = FlightScreens.openTicket(host, results)
        // The card's buy button opens the booking screen directly.
        click(card.buyBtn)

        val fragment = host.shown<BuyTicketFragment>()
        val page = WebViewScreenBinding2.bind(fragment.requireView())
        // Robolectric's WebView shadow records the last URL loaded; the wait ends once any URL has
        // been loaded.
        FlightScreens.waitFor("booking page") { shadowOf(page.webView).lastLoadedUrl != null }
        val url = shadowOf(page.webView).lastLoadedUrl
        // The URL itself is the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.contains("/book/flight?search_id=") && url.contains("marker=welvono"))
        assertEquals(View.GONE, page.errorView.visibility)

        // Closing asks first; "Leave" goes back to the ticket.
        click((0 until page.toolbar.childCount).map(page.toolbar::getChildAt).first { it is android.widget.ImageButton })
        // The confirmation dialog is added to the booking fragment's child fragment manager, so it
        // is looked for there and not in the host.
        val dialog = fragment.childFragmentManager.let { fm ->
            FlightScreens.waitFor("exit dialog") { fm.fragments.any { it is ConfirmationDialogFragment } }
            fm.fragments.filterIsInstance<ConfirmationDialogFragment>().single()
        }
        // The negative button is the "Leave" choice.
        click(DialogBinding.bind(dialog.requireView()).negativeButton)
        // The ticket card must be the host's shown fragment again.
        host.shown<TicketCardFragment>()
    }
}
