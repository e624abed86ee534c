/*
 * Exercises the hotel screen and the screens it opens, end to end against the stub backend. Each
 * test reaches the hotel through HotelScreens.openHotel and reads its view model state with
 * details. It then compares that state with the rendered views, or taps through to reviews, the
 * rooms dialog and its filters, room photos or the booking web view. shown and clickRow make every
 * step wait for the next screen to be resumed, or the row to be laid out, before its views are
 * touched.
 */
package com.welvono.sdk.hotels.details

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.welvono.sdk.R
import com.welvono.sdk.hotels.HotelsTab.click
import com.welvono.sdk.hotels.HotelsTab.clickRow
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.items
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.details.HotelScreens.details
import com.welvono.sdk.hotels.details.HotelScreens.openHotel
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.RoomPhotoFullscreenDialog
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.hotels.ui.items.RoomItem
import com.welvono.sdk.hotels.ui.items.VerticalReviewItem
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H9, H11-H14: the hotel screen and what it opens, reached from a city search against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HotelDetailsJobsTest : BackendTest() {

    /**
     * Assumes a TextView with this id exists in this view; a missing id throws when its text is
     * read.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun hotelScreenShowsDetailsOffersAndSimilarHotels() {
        val host = openHotel()
        val view = host.shown<HotelFragment>().requireView()
        val state = details(host).uiState!!

        // Looks up the name view inside hotel_info_block, so the title is read from that block
        // alone.
        assertEquals(state.hotel.name, view.findViewById<View>(R.id.hotel_info_block).text(R.id.name_text_view))
        assertTrue(state.suggests.isNotEmpty())
        assertTrue(view.findViewById<ViewGroup>(R.id.hotel_amenities_block).findViewById<ViewGroup>(R.id.info_block).childCount > 0)
        assertTrue(view.text(R.id.summary_text).isNotEmpty())
        // selectedProposal is non-null here because openHotel taps only a hotel that has one.
        assertEquals(state.hotel.selectedProposal!!.name, view.text(R.id.name_text_view2))
        assertTrue(view.findViewById<RecyclerView>(R.id.suggests_list).items().isNotEmpty())
        assertTrue(view.findViewById<View>(R.id.show_button).isEnabled)
    }

    @Test
    fun tappedReviewOpensTheReviewsAtIt() {
        val host = openHotel()
        val reviews = details(host).uiState!!.reviews
        // At least three reviews are required, so the tapped last review lies past the first rows.
        assertTrue(reviews.size > 2)
        clickRow(host.shown<HotelFragment>().find(R.id.reviews_list), reviews.lastIndex)

        val list = host.shown<HotelReviewsFragment>().find<RecyclerView>(R.id.reviews_list)
        // The reviews screen lists one item more than there are reviews; the next assertion shows
        // the extra item is not a VerticalReviewItem.
        waitFor("reviews") { list.items().size == reviews.size + 1 }
        assertEquals(reviews.size, list.items().filterIsInstance<VerticalReviewItem>().size)
        // reviews.size is the last adapter position (5 reviews give items 0 to 5), so this waits
        // until the list has scrolled to its end, where the tapped last review sits.
        waitFor("the tapped review") { (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == reviews.size }
    }

    @Test
    fun roomsAreListedByPriceAndARoomFilterShrinksThem() {
        val host = openHotel()
        // This button opens HotelRoomsDialog, which the next line waits for.
        click(host.shown<HotelFragment>().find(R.id.all_proposals_button))
        val rooms = host.shown<HotelRoomsDialog>().find<RecyclerView>(R.id.rooms_list)
        // Re-reads the adapter on each call, since applying a filter replaces the list.
        fun prices() = rooms.items().filterIsInstance<RoomItem>().map { it.proposal.price }
        val all = prices()
        assertTrue(all.size > 1)
        // A list equal to its own sorted copy is in ascending price order.
        assertEquals(all.sorted(), all)
        assertWordsShown(host.shown<HotelRoomsDialog>().requireView())

        click(host.shown<HotelRoomsDialog>().find(R.id.filtersBtn))
        val filters = host.shown<HotelRoomsFiltersDialog>()
        // The chip is found by its string resource label and checked directly; nothing is filtered
        // until show_button is tapped.
        filters.find<ViewGroup>(R.id.payments_chip_filter).children.filterIsInstance<Chip>()
            .first { it.text == filters.getString(R.string.ta_hotels_option_breackfast_included) }.isChecked = true
        click(filters.find(R.id.show_button))

        // Requires a non-empty list that is strictly shorter than before, so a filter that drops
        // every room or none times out.
        waitFor("filtered rooms") { prices().isNotEmpty() && prices().size < all.size }
        // Offers that pass the breakfast chip carry the string "true" in breakfast.
        assertTrue(rooms.items().filterIsInstance<RoomItem>().all { it.proposal.breakfast == "true" })

        // A bed chip keeps the rooms with the beds it names.
        click(host.shown<HotelRoomsDialog>().find(R.id.filtersBtn))
        // run yields whether the chosen chip is the double-bed one; that decides which bed count
        // the wait below checks.
        val double = host.shown<HotelRoomsFiltersDialog>().run {
            // Unchecks the payment chips first, so the earlier breakfast choice is not combined
            // with the bed choice.
            find<ViewGroup>(R.id.payments_chip_filter).children.filterIsInstance<Chip>().forEach { it.isChecked = false }
            // Takes whichever of the two bed labels comes first among the chips.
            val chip = find<ViewGroup>(R.id.bed_type_chip_filter).children.filterIsInstance<Chip>().first { it.text == "Double bed" || it.text == "Twin beds" }
            chip.isChecked = true
            click(find(R.id.show_button))
            chip.text == "Double bed"
        }
        waitFor("rooms with those beds") {
            // Every remaining offer needs a positive count for the chosen bed kind, with a null
            // count treated as zero.
            rooms.items().filterIsInstance<RoomItem>().map { it.proposal }.let { found ->
                found.isNotEmpty() && found.all { ((if (double) it.bedsDouble else it.bedsTwin) ?: 0) > 0 }
            }
        }
    }

    @Test
    fun roomPhotoOpensFullScreen() {
        val host = openHotel()
        // Tapping the hotel's image opens RoomPhotosDialog.
        click(host.shown<HotelFragment>().find(R.id.image_view))
        val photos = host.shown<RoomPhotosDialog>().find<RecyclerView>(R.id.photos_list)
        waitFor("photos") { photos.items().isNotEmpty() }
        // The holder for row 0 exists only after a layout pass, hence the wait that follows.
        photos.scrollToPosition(0)
        waitFor("first photo") { photos.findViewHolderForAdapterPosition(0) != null }
        // The click goes to the image inside the row, not to the row view itself.
        click(photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.image_view))

        val photo = host.shown<RoomPhotoFullscreenDialog>().requireArguments().getString("roomPhotoId")!!
        // The photo id must end in "-" plus the selected proposal's internalTypeId, tying the
        // photo to the room shown on the hotel screen; the id is the failure message.
        assertTrue(photo, photo.endsWith("-" + details(host).uiState!!.hotel.selectedProposal!!.internalTypeId))
    }

    @Test
    fun bookLoadsTheBookingPageInTheWebView() {
        val host = openHotel()
        // show_button leads to WebViewFragment, which the next line waits for.
        click(host.shown<HotelFragment>().find(R.id.show_button))
        val webView = host.shown<WebViewFragment>().find<WebView>(R.id.web_view)

        // The shadow records the last URL passed to loadUrl; "== true" keeps polling while it is
        // still null.
        waitFor("booking page") { shadowOf(webView).lastLoadedUrl?.contains("/book/hotel?search_id=") == true }
    }
}
