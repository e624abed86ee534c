/*
 * Tests of the rules behind the hotel search form. The dates view model is created on its own and
 * driven by sending wishes to its intentions channel while its side effects are collected, and a
 * search item parsed from JSON with Gson is turned into a hotel with toHotels. The guest counters
 * and the restoring of saved dates are checked on the real screens, opened through HotelsTab.
 */
package com.welvono.sdk.hotels

import android.view.View
import android.widget.TextView
import app.hotels.search.HotelSearchItem
import app.hotels.search.toHotels
import com.google.gson.Gson
import com.welvono.sdk.R
import com.welvono.sdk.hotels.HotelsTab.click
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.idle
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.ui.fragments.GuestsFragment
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.utils.formatHotelDateRange
import com.welvono.sdk.internal.ui.views.TaMainInputView
import com.welvono.sdk.internal.utils.CalendarDateConverter
import com.welvono.testing.BackendTest
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules under the search form: stay length, guest limits, dates brought back once. */
@RunWith(RobolectricTestRunner::class)
class HotelRulesTest : BackendTest() {


    @Test
    fun staysOverThirtyNightsWarnAndAreCutToThirty() {
        // The view model is built directly, outside any fragment.
        val vm = HotelDatesViewModel()
        val effects = mutableListOf<HotelDatesViewModel.SideEffect>()
        val scope = MainScope()
        // Collects every side effect into the list; the scope is cancelled at the end so that the
        // collector stops.
        vm.sideEffectFlow.onEach { effects += it }.launchIn(scope)
        val checkIn = LocalDate.now().plusDays(1)
        // Sends a stay of the given number of nights starting tomorrow, then idles so that the
        // view model has handled it before the next check.
        fun select(nights: Long) = vm.intentions.trySend(
            HotelDatesViewModel.Wish.CalendarDatesSelected(CalendarDateConverter.toCalendarDates(checkIn to checkIn.plusDays(nights)))
        ).also { idle() }

        select(30)
        // Thirty nights is still allowed and gives no side effect.
        assertTrue(effects.isEmpty())
        select(31)
        // One night more gives exactly one warning.
        assertTrue(effects.single() is HotelDatesViewModel.SideEffect.ShowWarning)
        vm.intentions.trySend(HotelDatesViewModel.Wish.AdjustCheckOut)
        idle()
        // Moving the check-out sets it to thirty nights after check-in.
        assertEquals(SelectedDates.HotelDates(checkIn, checkIn.plusDays(30)), vm.state.value.dates)
        assertTrue(vm.state.value.isManualUpdate)
        scope.cancel()
    }

    @Test
    fun aFoundHotelWithoutALatinNameStaysInTheList() {
        // The JSON has no Latin name field, so parsing leaves it unset.
        val item = Gson().fromJson(
            """{"id":1,"location":{"lat":41.7,"lon":44.8},"name":"Rooms","location_id":7,"distance_to_center":500,
            "photos_ids":[],"property_type":"HOTEL","rating":8.5,"stars":4,"popularity2":1,"pois_distances":{},
            "districts_ids":[],"chain":"","popularity":1,"photos_count":0,"amenities":[],"rating_reviews_count":0,
            "reviews_count":0,"nearest_poi_by_category":{}}""",
            HotelSearchItem::class.java,
        )
        // toHotels must keep this item instead of dropping it.
        val hotel = listOf(item).toHotels().single()
        assertEquals("Rooms", hotel.name)
        assertNull(hotel.latinName)
    }

    @Test
    fun guestCountersStopAtTheirLimits() {
        val host = HotelsTab.open()
        click(host.shown<SearchHotelsFragment>().find(R.id.guests))
        val guests = host.shown<GuestsFragment>()
        val adults = guests.find<View>(R.id.adultsCountView)
        val children = guests.find<View>(R.id.childrenCountView)
        // Reads the number shown by a counter row.
        fun View.count() = findViewById<TextView>(R.id.count).text.toString().toInt()

        // Clicks the button up to ten times, and only while it is enabled, so the counter stops at
        // its limit without the test knowing the limit.
        fun View.press(button: Int) = repeat(10) { findViewById<View>(button).takeIf { it.isEnabled }?.let(::click) }

        adults.press(R.id.plus)
        // Adults stop at four and go no lower than one.
        assertEquals(4, adults.count())
        adults.press(R.id.minus)
        assertEquals(1, adults.count())
        children.press(R.id.plus)
        assertEquals(4, children.count())
        // Each child counted adds an age row, so four children show all four rows.
        assertTrue(listOf(R.id.children1, R.id.children2, R.id.children3, R.id.children4).all { guests.find<View>(it).isShown })
        click(children.findViewById(R.id.minus))
        // Taking one child away hides the fourth age row.
        assertFalse(guests.find<View>(R.id.children4).isShown)
    }

    @Test
    fun searchedDatesComeBackOnceOnTheForm() {
        // A stay of two nights starting ten days from now.
        val dates = SelectedDates.HotelDates(LocalDate.now().plusDays(10), LocalDate.now().plusDays(12))
        val prefs = SdkComponent.component.hotelSearchPrefs()
        prefs.saveDates(dates)
        // The flag asks the form to restore the saved dates the next time it opens.
        prefs.setDatesRestoreNeeded(true)

        val form = HotelsTab.open().shown<SearchHotelsFragment>()

        // The period field must show the saved dates in the same format that formatHotelDateRange
        // gives.
        waitFor("the saved dates") { form.find<TaMainInputView>(R.id.period).textView.text.toString() == formatHotelDateRange(dates) }
        // Restoring clears the flag, so the dates come back only once.
        assertFalse(prefs.isDatesRestoreNeeded())
    }
}
