/*
 * Robolectric tests of the hotel search results, opened through HotelsTab with the moscow() search
 * or changed copies of it. They check the list of found hotels and agencies, the error and
 * zero-data rows, the filters dialog with its district, sort, distance, stars, chain and
 * single-hotel pickers, the small hotel card and the map dialog. The private filter extension is
 * the common path for filters: open the dialog, let the test change it, wait for the Show button
 * to name the expected count, press it and wait for the list to have that size. Results and counts
 * update after a delay, so each check that follows an action waits with waitFor first.
 */
package com.welvono.sdk.hotels

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import app.listitems.ErrorLoadingItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.FlightScreens
import com.welvono.sdk.hotels.HotelsTab.click
import com.welvono.sdk.hotels.HotelsTab.clickRow
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.foundHotels
import com.welvono.sdk.hotels.HotelsTab.items
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.ui.fragments.HotelDialog
import com.welvono.sdk.hotels.ui.fragments.HotelDistrictsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelFragmentDirections
import com.welvono.sdk.hotels.ui.fragments.HotelMapDialog
import com.welvono.sdk.hotels.ui.fragments.HotelMapDialogArgs
import com.welvono.sdk.hotels.ui.fragments.HotelMapMarkerModel
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsNetDialog
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDialog
import com.welvono.sdk.hotels.ui.fragments.SelectHotelDistanceToDialog
import com.welvono.sdk.hotels.ui.items.FoundGateItem
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelFilterOptionItem
import com.welvono.sdk.hotels.ui.items.HotelFilterTitleItem
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.SelectHotelItem
import com.welvono.sdk.hotels.ui.items.SortItem
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.ui.views.StarsFilter
import com.welvono.sdk.internal.utils.formatFixedDecimal
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H6–H8, H10: the found hotels, their filters, the small card and the map of places. */
@RunWith(RobolectricTestRunner::class)
class HotelResultsJobsTest : BackendTest() {


    @Test
    fun h6CitySearchListsItsHotelsCheapestFirst() {
        val host = HotelsTab.open(HotelsTab.moscow())
        // foundHotels reads the hotels the results screen currently lists, in their order.
        val hotels = host.foundHotels()

        assertEquals(
            setOf("Grand Tverskaya Hotel", "River Embankment Inn", "Arbat Budget Hostel", "Airport Park Hotel"),
            hotels.map { it.name }.toSet(),
        )
        // Every hotel in this search has a price, so !! holds; the list must already be sorted
        // from cheapest to dearest.
        val prices = hotels.map { it.price!! }
        assertEquals(prices.sorted(), prices)
        // Every hotel must be priced for two nights and carry a non-empty currency.
        assertTrue(hotels.all { it.nights == 2 && !it.currency.isNullOrEmpty() })
        val list = host.shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)
        // The agency rows of the list; only those flagged as received are compared, so agencies
        // that did not answer are left out of the set.
        val gates = list.items().filterIsInstance<FoundGateItem>()
        assertEquals(setOf("RoomBooker", "StayMart", "NightOwl Hotels"), gates.filter { it.received }.map { it.name }.toSet())

        // I3: switched to prices per night, the open results are priced again.
        SdkComponent.component.commonPrefs().hotelDisplayPrice = 1
        // Waits until every hotel row has been repriced to a price for one night.
        waitFor("prices per night") { list.items().filterIsInstance<FoundHotelItem>().all { it.foundHotel.priceForOneNight } }
    }

    @Test
    fun h6HotelWithoutARoomForThePartyReadsNoRooms() {
        // The same search for three adults, made by copying the guests part of the requirements.
        val host = HotelsTab.open(HotelsTab.moscow().run { copy(guestsInfo = guestsInfo.copy(adultsCount = 3)) })
        // A hotel with no room for the party keeps no price, and this null is what the list shows
        // as "No rooms".
        assertEquals(null, host.foundHotels().single { it.name == "Arbat Budget Hostel" }.price)
        val screen = host.shown<HotelsSearchResultFragment>()
        val list = screen.find<RecyclerView>(R.id.searchResults)
        // The list position of that hotel's row, used to get its view holder.
        val row = list.items().indexOfFirst { (it as? FoundHotelItem)?.foundHotel?.name == "Arbat Budget Hostel" }
        val noRooms = FlightScreens.holder(list, row).findViewById<TextView>(R.id.no_available_text_view)
        assertTrue(noRooms.isShown)
        assertEquals("No rooms", noRooms.text.toString())
        // The map's hotel sheet has its refund texts as well.
        assertEquals("Non-refundable", screen.find<TextView>(R.id.not_refundable_text_view).text.toString())
    }

    @Test
    fun h6UnknownLocationShowsTheErrorWithRetryAndACityWithoutHotelsTheZeroData() {
        // An id that matches no location makes the search fail.
        val host = HotelsTab.open(HotelsTab.moscow(id = 9999))
        val list = host.shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)

        // On failure the list holds exactly one item, the error row.
        waitFor("the error row") { list.items().singleOrNull() is ErrorLoadingItem }
        val error = list.items().single()
        // The view holder may not be bound yet when the item appears, so the wait is needed before
        // its retry button can be found.
        waitFor("the error view") { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.retryBtn))
        // A new error instance, not the kept one, shows that the retry ran the search again and it
        // failed again.
        waitFor("the search tried again") { list.items().singleOrNull().let { it is ErrorLoadingItem && it !== error } }
        // Location 1004 has no hotels; the zero-data row is expected last in the list.
        val empty = HotelsTab.open(HotelsTab.moscow(id = 1004)).shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)
        waitFor("the zero-data row") { empty.items().lastOrNull() is ZeroDataItem }
    }

    @Test
    fun h7PriceRangeAndDistrictFiltersLeaveTheirHotels() {
        val host = HotelsTab.open(HotelsTab.moscow())
        // All four hotels are listed before any filter is set.
        assertEquals(4, host.foundHotels().size)
        click(host.shown<HotelsSearchResultFragment>().find(R.id.filtersBtn))
        val filters = host.shown<HotelFiltersDialog>()
        // Opened with nothing chosen, the agencies row names them all and Reset is off.
        waitFor("the agencies row") { filters.find<TextView>(R.id.agenciesButton).text.isNotEmpty() }
        assertEquals("All agencies", filters.find<TextView>(R.id.agenciesButton).text.toString())
        assertFalse(filters.find<View>(R.id.reset).isEnabled)
        assertWordsShown(filters.requireView())
        // Sets the slider's two thumbs to 200 and 300 directly, with no touch events.
        filters.find<RangeSlider>(R.id.cost_amount_range_slider).values = listOf(200f, 300f)

        click(filters.find(R.id.districts))
        val districts = host.shown<HotelDistrictsDialog>()
        val list = districts.find<RecyclerView>(R.id.districtsList)
        // Looks the row up again on each call, because the list fills after the dialog opens; the
        // result is -1 until the district is there.
        fun tverskoy() = list.items().indexOfFirst { it is HotelFilterOptionItem && it.title == "Tverskoy" }
        waitFor("the districts") { tverskoy() >= 0 }
        // Scrolling makes the RecyclerView bind the row, so its view holder exists for the
        // checkbox click.
        list.scrollToPosition(tverskoy())
        waitFor("the Tverskoy row") { list.findViewHolderForAdapterPosition(tverskoy()) != null }
        assertWordsShown(districts.requireView())
        val row = list.findViewHolderForAdapterPosition(tverskoy())!!.itemView
        // The row has one CompoundButton, and clicking it ticks the district.
        row.touchables.filterIsInstance<CompoundButton>().single().performClick()
        click(districts.find(R.id.selectBtn))

        val show = filters.find<TextView>(R.id.show_button)
        val one = filters.resources.getQuantityString(R.plurals.ta_hotel_filters_success_button, 1, "1")
        // isResumed makes sure the filters dialog is back on top after the districts dialog closed
        // before its button text is read.
        waitFor("one hotel to show") { filters.isResumed && show.text.toString() == one }
        click(show)

        waitFor("the filtered list") { host.foundHotels().size == 1 }
        // The price range and the district together leave one hotel.
        assertEquals("Airport Park Hotel", host.foundHotels().single().name)
    }

    /** Opens the filters, lets [change] set them, shows the [count] hotels left and returns them. */
    private fun NavHostFragment.filter(count: Int, change: (HotelFiltersDialog) -> Unit): List<FoundHotel> {
        click(shown<HotelsSearchResultFragment>().find(R.id.filtersBtn))
        val filters = shown<HotelFiltersDialog>()
        change(filters)
        val show = filters.find<TextView>(R.id.show_button)
        // The expected button text is the plural for count, filled with the same number, for
        // example quantity 4 with "4".
        val text = filters.resources.getQuantityString(R.plurals.ta_hotel_filters_success_button, count, "$count")
        // Waits for both the dialog to be on top and the button to show the expected count, since
        // the count is worked out after a change.
        waitFor("$count hotels to show") { filters.isResumed && show.text.toString() == text }
        click(show)
        // Waits until the results screen lists exactly that many hotels after the dialog closes.
        waitFor("the filtered list") { foundHotels().size == count }
        return foundHotels()
    }

    @Test
    fun h7SortingByRatingPriceAndDistanceReordersTheHotels() {
        val host = HotelsTab.open(HotelsTab.moscow())
        host.foundHotels()
        // Each sort keeps all four hotels; it opens the sort dialog from inside the filters and
        // picks the row whose type matches.
        fun sortBy(type: HotelSortType, key: (FoundHotel) -> Double) {
            host.filter(4) { filters ->
                click(filters.find(R.id.sort))
                val list = host.shown<HotelSortDialog>().find<RecyclerView>(R.id.agentsList)
                assertWordsShown(host.shown<HotelSortDialog>().requireView())
                clickRow(list, list.items().indexOfFirst { (it as? SortItem)?.type == type })
            }
            // The hotels must end up in ascending order of key.
            waitFor("the hotels by $type") { host.foundHotels().map(key).let { it == it.sorted() } }
        }

        // Each order differs from the one before it (the first from the default, cheapest first).
        sortBy(HotelSortType.RATINGS) { -it.rating }
        sortBy(HotelSortType.PRICE) { it.price!! }
        // The distance is turned into a Double so that all three sorts can use the same key type.
        sortBy(HotelSortType.DISTANCE_TO_CENTER) { it.distanceToCenter.toDouble() }
    }

    @Test
    fun h7DistanceFromAMapPointWaitsForTheMap() {
        val host = HotelsTab.open(HotelsTab.moscow())
        host.foundHotels()
        click(host.shown<HotelsSearchResultFragment>().find(R.id.filtersBtn))
        click(host.shown<HotelFiltersDialog>().find(R.id.distance_to_center_button))
        val sheet = host.shown<SelectHotelDistanceToDialog>()
        val list = sheet.find<RecyclerView>(R.id.searchResults)
        // Picks the row for distance from a point on the map.
        clickRow(list, list.items().indexOfFirst { (it as? HotelDistanceItem)?.category == HotelDistanceType.MAP_POINT })
        // Choosing the map point shows the Done button.
        assertTrue(sheet.find<View>(R.id.doneButton).isShown)
        // No map becomes ready here, so there is no point to measure from: Done keeps the sheet open.
        click(sheet.find(R.id.doneButton))
        // The sheet is still added after Done, so it did not close.
        assertTrue(sheet.isAdded)
    }

    @Test
    fun h7StarsChainAndOneHotelShrinkTheListAndResetRestoresIt() {
        val host = HotelsTab.open(HotelsTab.moscow())
        host.foundHotels()
        // The view tagged 5 in the stars filter selects five stars, which leaves one hotel.
        val fiveStars = host.filter(1) { it.find<StarsFilter>(R.id.stars_filter_view).findViewWithTag<View>(5).performClick() }
        assertEquals("Grand Tverskaya Hotel", fiveStars.single().name)
        // Reset clears every filter, so all four hotels come back before the next filter.
        host.filter(4) { click(it.find(R.id.reset)) }
        val chain = host.filter(2) { filters ->
            click(filters.find(R.id.hotelNets))
            val dialog = host.shown<HotelsNetDialog>()
            assertWordsShown(dialog.requireView())
            val list = dialog.find<RecyclerView>(R.id.chainsList)
            // Finds the chain's title row; it is -1 until the chains have loaded.
            fun row() = list.items().indexOfFirst { (it as? HotelFilterTitleItem)?.title == "Grand Stays" }
            waitFor("Grand Stays") { row() >= 0 }
            val row = row()
            list.scrollToPosition(row)
            waitFor("the Grand Stays row") { list.findViewHolderForAdapterPosition(row) != null }
            // Ticks the chain with the row's single CompoundButton before pressing Select.
            list.findViewHolderForAdapterPosition(row)!!.itemView.touchables.filterIsInstance<CompoundButton>().single().performClick()
            click(dialog.find(R.id.selectBtn))
        }
        // The chain covers two of the four hotels.
        assertEquals(setOf("Grand Tverskaya Hotel", "Airport Park Hotel"), chain.map { it.name }.toSet())
        host.filter(4) { click(it.find(R.id.reset)) }
        val one = host.filter(1) { filters ->
            click(filters.find(R.id.search_hotel))
            val list = host.shown<SelectHotelDialog>().find<RecyclerView>(R.id.hotels_list)
            fun hostel() = list.items().indexOfFirst { (it as? SelectHotelItem)?.name == "Arbat Budget Hostel" }
            waitFor("the hostel") { hostel() >= 0 }
            // Choosing one hotel in the search dialog limits the results to that hotel alone.
            clickRow(list, hostel())
        }
        assertEquals("Arbat Budget Hostel", one.single().name)
    }

    @Test
    fun h8SmallCardShowsTheHotelAndOpensItsDetails() {
        val host = HotelsTab.open(HotelsTab.moscow())
        val hotel = host.foundHotels().first()
        // Opens the small card straight through the navigation graph's action, with the first
        // found hotel as its argument.
        host.navController.navigate(HotelFragmentDirections.openHotelDialog(hotel))
        val card = host.shown<HotelDialog>()

        assertEquals(hotel.name, card.find<TextView>(R.id.name_text_view).text.toString())
        assertTrue(card.find<View>(R.id.price_text_view).isShown)
        assertFalse(card.find<View>(R.id.no_available_text_view).isShown)
        // The reviews text begins with the hotel's rating formatted by formatFixedDecimal.
        assertTrue(card.find<TextView>(R.id.reviews_text_view).text.startsWith(formatFixedDecimal(hotel.rating)))
        // Clicking anywhere on the card's root view opens the hotel's details.
        click(card.requireView())

        host.shown<HotelFragment>()
        // The navigation controller's destination must have moved to the hotel screen.
        assertEquals(R.id.hotelFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun h10MapOfPlacesStandsUpToTheMap() {
        val host = HotelsTab.open(HotelsTab.moscow())
        val list = host.shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)
        val hotel = host.foundHotels().first()
        // Opens the details of the first found hotel by clicking its row in the list.
        clickRow(list, list.items().indexOfFirst { (it as? FoundHotelItem)?.foundHotel == hotel })
        host.shown<HotelFragment>()
        // Two markers, one built from the hotel's own name and coordinates and one with constant
        // values.
        val markers = arrayOf(
            HotelMapMarkerModel("hotel", hotel.name, hotel.lat, hotel.lon, null, null),
            HotelMapMarkerModel("airport", "Sheremetyevo", 55.97, 37.41, 29_000, null),
        )

        // Navigates by the action id with the markers packed into the dialog's argument bundle.
        host.navController.navigate(R.id.openHotelMapDialog, HotelMapDialogArgs(markers).toBundle())

        // No Play services here: the dialog stands with its map view, the place card stays hidden.
        val map = host.shown<HotelMapDialog>()
        assertTrue(map.find<View>(R.id.mapView).isAttachedToWindow)
        // No marker has been chosen, so the place card stays hidden.
        assertFalse(map.find<View>(R.id.name_text_view).isShown)
    }
}
