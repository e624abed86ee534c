/*
 * Robolectric tests of the hotels tab's search form and its pickers for city or hotel, point on
 * the map, dates and guests. Each test opens the tab through HotelsTab, clicks a form field to
 * move to its picker, acts there, then waits until the form is resumed and the field shows the
 * result. Some steps send wishes straight to a view model taken from ViewModelProvider with the
 * fragment as owner, which gives the fragment's own instance when it already exists. Saved search
 * preferences from SdkComponent are set before the form opens and read back after a choice.
 */
package com.welvono.sdk.hotels

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.HotelsTab.click
import com.welvono.sdk.hotels.HotelsTab.clickRow
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.items
import com.welvono.sdk.hotels.HotelsTab.root
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.ui.fragments.CalendarFragment
import com.welvono.sdk.hotels.ui.fragments.DotOnMapFragment
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragmentArgs
import com.welvono.sdk.hotels.ui.fragments.SearchCityOrHotelFragment
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment
import com.welvono.sdk.hotels.ui.items.SearchResultItem
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel
import com.welvono.sdk.hotels.ui.viewmodels.MapPickerViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.utils.CalendarDateConverter
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.ui.utils.formatHotelDateRange
import com.welvono.sdk.internal.ui.views.TaMainInputView
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H1–H5: the search form of the hotels tab and its pickers. */
@RunWith(RobolectricTestRunner::class)
class HotelSearchJobsTest : BackendTest() {


    /**
     * Reads the text a TaMainInputView field of the form shows.
     */
    private fun SearchHotelsFragment.input(id: Int) = find<TaMainInputView>(id).textView.text.toString()

    @Test
    fun h1SearchOpensTheResultsOfTheLastLocation() {
        // The last location is saved before the tab opens, so that the form starts with it.
        SdkComponent.component.hotelSearchPrefs()
            .saveLastLocation(ParcelableLocation(1001, "Moscow", 55.75, 37.61, HotelSearchType.CITY, null))
        val host = HotelsTab.open()
        val form = host.shown<SearchHotelsFragment>()
        val prefs = SdkComponent.component.hotelSearchPrefs()
        // The fragment is the owner and its vmFactory the factory, so this is the same view model
        // the form uses.
        val vm = ViewModelProvider(form, form.vmFactory)[SearchHotelsViewModel::class.java]
        // Waits for both the badges to be saved and the view model to report that hotels were
        // checked.
        waitFor("badges and the availability check") { prefs.getBadges().isNotEmpty() && vm.state.value.hotelsChecked }
        // After the check, the "not available" notice is hidden.
        assertFalse(form.find<View>(R.id.not_available).isShown)
        waitFor("the last location") { form.input(R.id.cityOrHotel) == "Moscow" }
        val search = form.find<View>(R.id.searchButton)
        waitFor("search enabled") { search.isEnabled }
        assertWordsShown(form.requireView())

        click(search)

        val results = host.shown<HotelsSearchResultFragment>()
        // The search requirements go to the results screen as navigation arguments; they must
        // carry the saved location's id and name.
        val requirements = HotelsSearchResultFragmentArgs.fromBundle(results.requireArguments()).requirements
        assertEquals(1001, requirements.id)
        assertEquals("Moscow", requirements.cityOrHotel)
    }

    @Test
    fun h1FlightDestinationPreFillsTheCity() {
        // What a flight search leaves for the hotels tab: the destination's code.
        SdkComponent.component.hotelSearchPrefs().saveLastLocation(ParcelableLocation(-1, "", null, null, HotelSearchType.CITY, "LED"))
        val form = HotelsTab.open().shown<SearchHotelsFragment>()
        // The form turns the destination's code into the city's name.
        waitFor("the destination city") { form.input(R.id.cityOrHotel) == "Saint Petersburg" }
    }

    @Test
    fun h2TypedCityIsPickedIntoTheForm() {
        val host = HotelsTab.open()
        val form = host.shown<SearchHotelsFragment>()
        click(form.find(R.id.cityOrHotel))
        val picker = host.shown<SearchCityOrHotelFragment>()

        val list = picker.find<RecyclerView>(R.id.searchResults)
        // The search field's text is set directly; the wait below covers the search that follows.
        picker.find<TextView>(R.id.searchField).text = "Grand"
        fun hotels() = list.items().filterIsInstance<SearchResultItem>().filter { it.searchType == HotelSearchType.HOTEL }.map { it.name }
        // Only results of hotel type are compared, so cities found by the same query do not count.
        waitFor("the Grand hotels") { hotels().toSet() == setOf("Grand Tverskaya Hotel", "Grand Neva Hotel") }
        picker.find<TextView>(R.id.searchField).text = "Saint"
        fun city() = list.items().indexOfFirst { it is SearchResultItem && it.name == "Saint Petersburg" }
        waitFor("Saint Petersburg in the list") { city() >= 0 }
        list.items().indices.forEach { list.adapter!!.getItemViewType(it) } // every row has its delegate
        clickRow(list, city())

        waitFor("the form with the city") { form.isResumed && form.input(R.id.cityOrHotel) == "Saint Petersburg" }
        // Choosing the city saves it as the last location.
        assertEquals(1002, SdkComponent.component.hotelSearchPrefs().getLastLocation()!!.id)
    }

    @Test
    fun h3PointOnMapWaitsForAPointOnTheMap() {
        val host = HotelsTab.open()
        click(host.shown<SearchHotelsFragment>().find(R.id.cityOrHotel))
        val picker = host.shown<SearchCityOrHotelFragment>()
        val list = picker.find<RecyclerView>(R.id.searchResults)
        // The position of the point-on-map row; it is -1 until the row is listed.
        fun point() = list.items().indexOfFirst { it is SearchResultItem && it.searchType == HotelSearchType.POINT_ON_MAP }
        waitFor("the point-on-map row") { point() >= 0 }
        assertWordsShown(picker.requireView())

        clickRow(list, point())

        // Google Maps draws nothing here: the screen stands with its map view, Done stays off.
        val map = host.shown<DotOnMapFragment>()
        assertTrue(map.find<View>(R.id.mapView).isAttachedToWindow)
        // Done stays disabled while no point has been chosen.
        assertFalse(map.find<View>(R.id.done).isEnabled)
        assertWordsShown(map.requireView())
        // What the map's click listener sends for a tap.
        ViewModelProvider(map, map.vmFactory)[MapPickerViewModel::class.java].intentions.trySend(MapPickerViewModel.Wish.SelectCoordinates(LatLng(55.7, 37.6)))
        click(map.find(R.id.done))
        val form = host.shown<SearchHotelsFragment>()
        // The field shows the point-on-map label from the string resources instead of a place
        // name.
        waitFor("the point on the form") { form.input(R.id.cityOrHotel) == form.getString(R.string.ta_hotels_search_point_on_map) }
        // The chosen latitude is saved exactly, with a delta of 0.0.
        assertEquals(55.7, SdkComponent.component.hotelSearchPrefs().getLastLocation()!!.lat!!, 0.0)
    }

    @Test
    fun h4PickedRangeBecomesTheFormDates() {
        val host = HotelsTab.open()
        val form = host.shown<SearchHotelsFragment>()
        click(form.find(R.id.period))
        val calendar = host.shown<CalendarFragment>()
        assertWordsShown(calendar.requireView())
        val checkIn = LocalDate.now().plusDays(3)
        val checkOut = LocalDate.now().plusDays(6)

        // The first enabled cell of a day number is that day's next date from today on.
        fun day(date: LocalDate): View = calendar.root().let { root ->
            val cells = ArrayList<View>()
            root.findViewsWithText(cells, date.dayOfMonth.toString(), View.FIND_VIEWS_WITH_TEXT)
            // The clickable day cell is the parent of the text view, so the parent is what gets
            // clicked.
            cells.first { it.isEnabled && (it.parent as View).hasOnClickListeners() }.parent as View
        }
        click(day(checkIn))
        click(day(checkOut))
        val select = calendar.find<View>(R.id.selectButton)
        // Two taps, check-in and then check-out, make a full range and enable Select.
        assertTrue(select.isEnabled)
        click(select)

        val expected = formatHotelDateRange(SelectedDates.HotelDates(checkIn, checkOut))
        // Waits for the form to be on top again and its period field to show the formatted range.
        waitFor("the new dates on the form") { form.isResumed && form.input(R.id.period) == expected }
    }

    @Test
    fun h4AStayOverThirtyNightsWarnsUntilTheWarningsButton() {
        val host = HotelsTab.open()
        click(host.shown<SearchHotelsFragment>().find(R.id.period))
        val calendar = host.shown<CalendarFragment>()
        val checkIn = LocalDate.now().plusDays(3)
        // Sends a stay of thirty-one nights straight to the calendar's view model, without tapping
        // the cells.
        ViewModelProvider(calendar)[HotelDatesViewModel::class.java].intentions.trySend(
            HotelDatesViewModel.Wish.CalendarDatesSelected(CalendarDateConverter.toCalendarDates(checkIn to checkIn.plusDays(31)))
        )
        // The warning is added to the calendar fragment's child fragment manager.
        waitFor("the warning") { calendar.childFragmentManager.fragments.any { it is InformationDialogFragment } }
        val warning = calendar.childFragmentManager.fragments.filterIsInstance<InformationDialogFragment>().single()
        // Back leaves it open: only its button closes it, and that cuts the stay to thirty nights.
        warning.requireDialog().onBackPressed()
        // Idles so that any result of the back press has been handled before the dialog is
        // checked.
        HotelsTab.idle()
        assertTrue(warning.dialog?.isShowing == true)
    }

    @Test
    fun h5GuestsCountersGoBackToTheForm() {
        val host = HotelsTab.open()
        val form = host.shown<SearchHotelsFragment>()
        click(form.find(R.id.guests))
        val guests = host.shown<GuestsFragment>()
        val adults = guests.find<View>(R.id.adultsCountView)
        val children = guests.find<View>(R.id.childrenCountView)
        // The adults count the form started with, used to build the expected texts.
        val before = adults.findViewById<TextView>(R.id.count).text.toString().toInt()

        click(adults.findViewById(R.id.plus))
        click(children.findViewById(R.id.plus))
        assertEquals("${before + 1}", adults.findViewById<TextView>(R.id.count).text.toString())
        // Adding one child shows the first age row.
        val child = guests.find<View>(R.id.children1)
        assertTrue(child.isShown)
        // A child's age row has no description.
        assertWordsShown(guests.requireView(), R.id.description)
        // Two presses on the age's minus leave the age at 5, and the count is checked against the
        // plural for 5.
        repeat(2) { click(child.findViewById(R.id.minus)) }
        assertEquals(form.resources.getQuantityString(R.plurals.ta_age_count, 5, 5), child.findViewById<TextView>(R.id.count).text.toString())
        click(guests.find(R.id.selectButton))

        val res = form.resources
        // The form shows the adults and children plurals joined by ", ", for example "3 adults, 1
        // child".
        val expected = res.getQuantityString(R.plurals.ta_adults_count, before + 1, before + 1) + ", " +
            res.getQuantityString(R.plurals.ta_children_count, 1, 1)
        waitFor("the guests on the form") { form.isResumed && form.input(R.id.guests) == expected }
    }
}
