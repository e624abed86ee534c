/*
 * Launches TravelSdkActivity on the info navigation graph, or a custom web graph, and walks its
 * screens as a user would: text is found by a depth-first search of the top screen's views, taps
 * go to the nearest clickable ancestor, and typing goes to the screen's search field. Each test
 * opens its own activity after the @Before step has waited for the currency cache, then checks the
 * nav controller's current destination, the texts shown, intents recorded by the shadow activity
 * and URLs loaded into WebViews.
 */
package com.welvono.sdk.feature.info

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.flights.FlightScreens
import com.welvono.sdk.hotels.HotelsTab
import com.welvono.sdk.hotels.ui.fragments.HotelFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.testing.BackendTest
import com.welvono.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Info tab (I1–I8) and the custom web tab (O1), from the start of their graphs, against the stub server. */
// A tall screen, so that whole lists are laid out.
@Config(qualifiers = "w360dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class InfoTabTest : BackendTest() {


    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: TravelSdkActivity

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    private val destination get() = navHost.navController.currentDestination?.id
    /**
     * The last fragment in the nav host's manager is the one on top, dialog destinations included.
     */
    private val screen: Fragment get() = navHost.childFragmentManager.fragments.last()

    @Before
    fun waitForSdkStart() {
        val prefs = app.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
        // Every test waits until the start-up load has cached currencies, so no screen opens
        // before it.
        waitFor("currencies cached at start") { prefs.contains("cached_currencies") }
    }

    private fun open(graph: Int = R.navigation.ta_info) {
        activity = Robolectric.buildActivity(TravelSdkActivity::class.java, TravelSdkActivity.createIntent(app, graph))
            .setup().get()
        // setup() brings the activity to resumed; polling until the nav host holds a fragment
        // makes screen usable.
        waitFor("the start screen") { navHost.childFragmentManager.fragments.isNotEmpty() }
    }

    /**
     * Depth-first: returns the first TextView whose whole text equals the string, checking a
     * group's children in order; partial matches are not found.
     */
    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /**
     * For a dialog destination the search starts at the dialog window's decor view, which holds
     * all the dialog shows; other screens use their own view.
     */
    private fun root(): View = (screen as? DialogFragment)?.dialog?.window?.decorView ?: screen.requireView()

    private fun showsText(text: String): Boolean = root().findText(text) != null

    /** Taps the row (the nearest clickable view) that shows the text. */
    private fun tap(text: String) {
        waitFor("'$text' on screen") { showsText(text) }
        var view: View = root().findText(text)!!
        // Climbs from the label to the first clickable ancestor, since the row rather than its
        // text takes the click; idling the main looper afterwards lets navigation and posted work
        // finish.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun type(text: String) {
        root().findViewById<EditText>(R.id.searchField).setText(text)
    }

    /**
     * Each call removes the intent it returns, so successive calls read started activities in
     * order.
     */
    private fun nextIntent(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun menuSendsFeedbackAndOpensTheStorePage() {
        open()
        listOf("Favourites", "Price display", "Region settings", "About the app", "Write to us", "Rate the app", "Privacy policy")
            .forEach { waitFor(it) { showsText(it) } }

        tap("Write to us")
        val mail = nextIntent()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@welvono.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap("Rate the app")
        // The store link is built from the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", nextIntent().dataString)
    }

    @Test
    fun policyOpensInTheWebDialog() {
        open()
        tap("Privacy policy")
        assertEquals(R.id.webViewDialog, destination)
        val web = root().findViewById<WebView>(R.id.web_view)
        // The dialog loads the URL held in the policy string resource.
        assertEquals(app.getString(R.string.ta_policy_url), shadowOf(web).lastLoadedUrl)
        assertTrue(showsText("Privacy policy"))
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheSite() {
        open()
        tap("About the app")
        assertEquals(R.id.aboutAppFragment, destination)
        // The subtitle string is formatted with the build's version name.
        assertTrue(showsText(app.getString(R.string.ta_about_app_subtitle, com.welvono.BuildConfig.VERSION_NAME)))
        tap(app.getString(R.string.ta_info_open_site))
        assertEquals(app.getString(R.string.ta_partner_url), nextIntent().dataString)
    }

    @Test
    fun priceDisplayStoresTheChoiceAndOpensCurrencies() {
        open()
        tap("Price display")
        assertEquals(R.id.priceDisplayFragment, destination)
        tap("Per passenger")
        // The two options act as a pair: checking one unchecks the other.
        waitFor("per passenger checked") { checkOf("Per passenger") && !checkOf("For all passengers") }
        tap("For all passengers")
        waitFor("all passengers checked") { checkOf("For all passengers") && !checkOf("Per passenger") }

        tap("Currency")
        assertEquals(R.id.currenciesFragment, destination)
    }

    /**
     * Looks for the check box in the parent of the title text, so title and check box must share
     * that parent in the row layout.
     */
    private fun checkOf(title: String): Boolean =
        (root().findText(title)!!.parent as View).findViewById<CompoundButton>(R.id.checkbox).isChecked

    @Test
    fun currencyPickerShowsPopularSearchesAndSelects() {
        open()
        tap("Price display")
        tap("Currency")
        // At first only popular currencies are listed, so Turkish Lira is absent until the search
        // finds it; picking it pops back to price display, which then shows TRY.
        waitFor("popular currencies") { showsText("Euro") && showsText(app.getString(R.string.ta_currency_show_all)) }
        assertTrue(!showsText("Turkish Lira"))

        type("lira")
        waitFor("search result") { showsText("Turkish Lira") && !showsText("Euro") }
        tap("Turkish Lira")

        waitFor("back on price display with TRY") { destination == R.id.priceDisplayFragment && showsText("TRY") }
    }

    @Test
    fun regionSettingsPickACountryFromTheServer() {
        open()
        tap("Region settings")
        assertEquals(R.id.regionSettingsFragment, destination)
        tap(app.getString(R.string.ta_region_settings_item_country))
        assertEquals(R.id.countriesFragment, destination)
        // Countries come from the server; typing tur narrows the list, and the chosen country is
        // shown once the picker pops back to region settings.
        waitFor("countries from the server") { showsText("Germany") }

        type("tur")
        waitFor("filtered") { showsText("Turkey") && !showsText("Germany") }
        tap("Turkey")

        waitFor("back on region settings with Turkey") { destination == R.id.regionSettingsFragment && showsText("Turkey") }
    }

    @Test
    fun favouritesShowFlightsAndHotelsPages() {
        open()
        tap("Favourites")
        assertEquals(R.id.favoritesFragment, destination)
        val tabs = root().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Flights", "Hotels"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, root().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals("FlightsFavoritesFragment", screen.childFragmentManager.fragments.first().javaClass.simpleName)

        // A saved flight search picked on its page opens its results inside this tab, and they
        // lead on as in the Flights tab: a ticket opens its card.
        screen.childFragmentManager.setFragmentResult("flights_search_fav", bundleOf("ticketsInfo" to FlightScreens.trip()))
        FlightScreens.openTicket(navHost, FlightScreens.awaitResults(navHost))
        assertEquals(R.id.ticketCardFragment, destination)
        // Pops back to favourites without removing it, and idles so the hotels result below
        // reaches a live screen.
        navHost.navController.popBackStack(R.id.favoritesFragment, false)
        FlightScreens.idle()

        // A saved hotel search likewise: a hotel opens its details.
        screen.childFragmentManager.setFragmentResult("hotel_search_fav", bundleOf("hotelsSearchRequirements" to HotelsTab.moscow()))
        assertEquals(R.id.hotelsSearchResultFragment, destination)
        // The HotelsTab helpers wait for found hotels, tap the first hotel row and wait until the
        // hotel screen is shown.
        with(HotelsTab) {
            navHost.foundHotels()
            val list = navHost.shown<HotelsSearchResultFragment>().find<RecyclerView>(R.id.searchResults)
            clickRow(list, list.items().indexOfFirst { it is FoundHotelItem })
            navHost.shown<HotelFragment>()
        }
        assertEquals(R.id.hotelFragment, destination)
    }

    @Test
    fun otherTabLoadsItsPage() {
        open(R.navigation.ta_other1)
        // The custom graph opens straight on a web screen that loads the URL from its string
        // resource.
        val web = screen.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.ta_url_other1), shadowOf(web).lastLoadedUrl)
    }
}
