/*
 * Tests saved searches, the test-API screen and the booking page's error view, with a recording
 * proxy between the app and the stub backend. Before the class, backend starts the stub and an
 * HttpServer on a free loopback port. The server logs each request URI in paths, forwards the
 * request and returns the stub's status and body. The app is pointed at this recorder through a
 * system property before any test builds an activity, and stopRecorder points it back at the stub
 * afterwards.
 */
package com.welvono.sdk.hotels.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.welvono.MainActivity
import com.welvono.TravelApplication
import com.welvono.sdk.R
import com.welvono.sdk.hotels.HotelsTab.click
import com.welvono.sdk.hotels.HotelsTab.clickRow
import com.welvono.sdk.hotels.HotelsTab.find
import com.welvono.sdk.hotels.HotelsTab.foundHotels
import com.welvono.sdk.hotels.HotelsTab.idle
import com.welvono.sdk.hotels.HotelsTab.items
import com.welvono.sdk.hotels.HotelsTab.moscow
import com.welvono.sdk.hotels.HotelsTab.shown
import com.welvono.sdk.hotels.HotelsTab.waitFor
import com.welvono.sdk.hotels.ui.fragments.HotelsFavoritesFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragmentArgs
import com.welvono.sdk.hotels.ui.fragments.TestHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.hotels.ui.fragments.WebViewFragmentArgs
import com.welvono.sdk.hotels.ui.items.FavoriteHotelItem
import com.welvono.sdk.internal.ui.utils.TabSelector
import com.welvono.testing.TestBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** H15 favourites, H16 test APIs and the booking page's error path, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HotelPagesTest {

    companion object {
        /** Every path the app asks for passes through here on its way to the stub server. */
        private val paths = CopyOnWriteArrayList<String>()
        /**
         * Created in backend and stopped in stopRecorder; it is lateinit, so using it before
         * backend has run throws.
         */
        private lateinit var recorder: HttpServer

        @JvmStatic
        @BeforeClass
        fun backend() {
            val stub = TestBackend.start().baseUrl
            // Port 0 lets the system pick a free port, read back later from recorder.address; a
            // backlog of 0 uses the system default.
            recorder = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                // The "/" context matches every path, so each request is recorded before it is
                // forwarded.
                createContext("/") { exchange ->
                    paths += exchange.requestURI.toString()
                    // The request's path and query are appended to the stub's base URL.
                    val answer = URL(stub + exchange.requestURI).openConnection() as HttpURLConnection
                    answer.requestMethod = exchange.requestMethod
                    // Only POST bodies are copied, together with their Content-Type; doOutput must
                    // be set before outputStream is opened.
                    if (exchange.requestMethod == "POST") {
                        answer.doOutput = true
                        answer.setRequestProperty("Content-Type", exchange.requestHeaders.getFirst("Content-Type"))
                        answer.outputStream.use { exchange.requestBody.copyTo(it) }
                    }
                    // HttpURLConnection throws from inputStream for statuses of 400 and above, so
                    // those bodies are read from errorStream.
                    val body = (if (answer.responseCode < 400) answer.inputStream else answer.errorStream).readBytes()
                    // The stub's status and the exact body length are sent before the body is
                    // written.
                    exchange.sendResponseHeaders(answer.responseCode, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
            // Uses the numeric loopback address and the port the recorder was given.
            System.setProperty(TravelApplication.BACKEND_URL_PROPERTY, "http://127.0.0.1:${recorder.address.port}")
        }

        @JvmStatic
        @AfterClass
        fun stopRecorder() {
            // Asks TestBackend.start() for the stub's base URL again, so later tests talk to the
            // stub directly.
            System.setProperty(TravelApplication.BACKEND_URL_PROPERTY, TestBackend.start().baseUrl)
            recorder.stop(0)
        }
    }

    /**
     * Adds the fragment straight into the content container, outside any nav graph, then idles so
     * its posted start-up work runs.
     */
    private fun show(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    @Test
    fun savedSearchRunsWhenTappedAndGoesWhenRemoved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity as TabSelector).selectTab(R.id.ta_hotels, R.id.hotels_search_results, HotelsSearchResultFragmentArgs(moscow()).toBundle())
        idle()
        // single fails unless exactly one NavHostFragment hosts the hotels tab graph.
        val hotels = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .single { it.navController.graph.id == R.id.ta_hotels }
        // Waits for the search to finish before it is saved; the hotels themselves are not used.
        hotels.foundHotels()
        click(hotels.shown<HotelsSearchResultFragment>().find(R.id.favoriteBtn))
        // Remembered so the wait below can tell when tapping the saved search pushes a new entry.
        val searched = hotels.navController.currentBackStackEntry

        // The favourites page gets an empty arguments bundle.
        val page = HotelsFavoritesFragment().apply { arguments = Bundle() }
        show(activity, page)
        val list = page.find<RecyclerView>(R.id.favoriteHotels)
        fun saved() = list.items().filterIsInstance<FavoriteHotelItem>()
        // Expects exactly the one saved search, compared with a fresh moscow() whose dates are
        // recomputed from today.
        waitFor("saved search") { saved().map { it.requirements } == listOf(moscow()) }
        // The index counts every adapter item, including non-favourite ones, because clickRow
        // takes adapter positions.
        val row = list.items().indexOf(saved().single())

        clickRow(list, row)
        // A new back stack entry shows that the search ran again, even though the destination is
        // the same screen.
        waitFor("search run again") { hotels.navController.currentBackStackEntry != searched }
        assertEquals(R.id.hotelsSearchResultFragment, hotels.navController.currentDestination?.id)
        // The new entry's arguments decode back to the saved requirements.
        assertEquals(moscow(), HotelsSearchResultFragmentArgs.fromBundle(hotels.navController.currentBackStackEntry!!.arguments!!).requirements)

        // The favourite button inside the saved row removes the search, which the wait below
        // confirms.
        click(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.favoriteBtn))
        waitFor("removal") { saved().isEmpty() }
    }

    @Test
    fun testScreenButtonsCallTheServer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = TestHotelsFragment()
        show(activity, screen)
        click(screen.requireView().findViewById(R.id.getAutocompleteButton))
        click(screen.requireView().findViewById(R.id.getPlacesButton))

        // Checks the paths the recorder logged rather than anything on screen; startsWith allows
        // further query parameters.
        waitFor("both calls") { paths.any { it.startsWith("/autocomplete?term=mow") } && paths.any { it.startsWith("/api/v2/lookup.json?query=london") } }
    }

    @Test
    fun failedBookingLinkShowsTheErrorView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = WebViewFragment().apply {
            // The test expects loading this link to end in the error view.
            arguments = WebViewFragmentArgs("http://127.0.0.1/hotels/deeplink/none/1/2/3", 41, "none", "1", "Hotel", "9", 3, "Room", null, null, "100").toBundle()
        }
        show(activity, screen)

        waitFor("error view") { screen.requireView().findViewById<android.view.View>(R.id.errorView).isShown }
    }
}
