package com.welvono.sdk.hotels.details

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.hotels.details.HotelScreens.click
import com.welvono.sdk.hotels.details.HotelScreens.clickRow
import com.welvono.sdk.hotels.details.HotelScreens.details
import com.welvono.sdk.hotels.details.HotelScreens.openHotel
import com.welvono.sdk.hotels.details.HotelScreens.openResults
import com.welvono.sdk.hotels.details.HotelScreens.shown
import com.welvono.sdk.hotels.details.HotelScreens.waitFor
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.RoomPhotoFullscreenDialog
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.hotels.ui.items.RoomItem
import com.welvono.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H9, H11-H14: the hotel screen and what it opens, reached from a city search against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    private fun items(list: RecyclerView) = (list.adapter as AbsDelegationAdapter<*>).items as List<*>

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun hotelScreenShowsDetailsOffersAndSimilarHotels() {
        val host = openResults()
        val view = openHotel(host).requireView()
        val state = details(host).uiState!!

        assertEquals(state.hotel.name, view.findViewById<View>(R.id.hotel_info_block).text(R.id.name_text_view))
        assertTrue(state.suggests.isNotEmpty())
        assertTrue(view.findViewById<ViewGroup>(R.id.hotel_amenities_block).findViewById<ViewGroup>(R.id.info_block).childCount > 0)
        assertTrue(view.text(R.id.summary_text).isNotEmpty())
        assertEquals(state.hotel.selectedProposal!!.name, view.text(R.id.name_text_view2))
        assertTrue(items(view.findViewById(R.id.suggests_list)).isNotEmpty())
        assertTrue(view.findViewById<View>(R.id.show_button).isEnabled)
    }

    @Test
    fun tappedReviewOpensTheReviewsAtIt() {
        val host = openResults()
        val hotelView = openHotel(host).requireView()
        clickRow(hotelView.findViewById(R.id.reviews_list), 0)

        val list = host.shown<HotelReviewsFragment>().requireView().findViewById<RecyclerView>(R.id.reviews_list)
        waitFor("reviews") { items(list).size == details(host).uiState!!.reviews.size + 1 }
    }

    @Test
    fun roomsAreListedByPriceAndARoomFilterShrinksThem() {
        val host = openResults()
        click(openHotel(host).requireView().findViewById(R.id.all_proposals_button))
        val rooms = host.shown<HotelRoomsDialog>().requireView().findViewById<RecyclerView>(R.id.rooms_list)
        fun prices() = items(rooms).filterIsInstance<RoomItem>().map { it.proposal.price }
        val all = prices()
        assertTrue(all.size > 1)
        assertEquals(all.sorted(), all)

        click(host.shown<HotelRoomsDialog>().requireView().findViewById(R.id.filtersBtn))
        val filters = host.shown<HotelRoomsFiltersDialog>().requireView()
        val breakfast = filters.findViewById<ViewGroup>(R.id.payments_chip_filter).children.filterIsInstance<Chip>()
            .first { it.text == filters.context.getString(R.string.ta_hotels_option_breackfast_included) }
        click(breakfast)
        click(filters.findViewById(R.id.show_button))

        waitFor("filtered rooms") { prices().isNotEmpty() && prices().size < all.size }
        assertTrue(items(rooms).filterIsInstance<RoomItem>().all { it.proposal.breakfast != null })
    }

    @Test
    fun roomPhotoOpensFullScreen() {
        val host = openResults()
        click(openHotel(host).requireView().findViewById(R.id.image_view))
        val photos = host.shown<RoomPhotosDialog>().requireView().findViewById<RecyclerView>(R.id.photos_list)
        waitFor("photos") { items(photos).isNotEmpty() }
        clickRow(photos, 0)

        val photo = host.shown<RoomPhotoFullscreenDialog>().requireArguments().getString("roomPhotoId")!!
        assertTrue(photo, photo.endsWith("-" + details(host).uiState!!.hotel.selectedProposal!!.internalTypeId))
    }

    @Test
    fun bookLoadsTheBookingPageInTheWebView() {
        val host = openResults()
        click(openHotel(host).requireView().findViewById(R.id.show_button))
        val webView = host.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.web_view)

        waitFor("booking page") { shadowOf(webView).lastLoadedUrl?.contains("/book/hotel?search_id=") == true }
    }
}
