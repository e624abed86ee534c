/*
 * Checks two ways a host reaches the SDK screens. TravelSdk.showScreen on a bare AppCompatActivity
 * records an intent for TravelSdkActivity, which the test then launches to read its nav host's
 * current destination. HotelsFragment added to a host's content view is polled until its own
 * nested nav host shows the hotels search screen.
 */
package com.welvono

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.ui.fragments.HotelsFragment
import com.welvono.testing.BackendTest
import com.welvono.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** P2: a host app opens one SDK section on its own, or embeds the hotels graph. */
@RunWith(RobolectricTestRunner::class)
class TravelSdkScreensTest : BackendTest() {


    @Test
    fun showScreenOpensTheSectionsStartScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // One host serves both sections; each intent is removed as it is read, so every round sees
        // only the one its own showScreen call recorded.
        for ((screen, start) in listOf(
            TravelSdk.Screen.HOTELS to R.id.searchHotelsFragment,
            TravelSdk.Screen.FLIGHTS to R.id.searchTicketsFragment,
        )) {
            TravelSdk.showScreen(host, screen)

            val intent = shadowOf(host).nextStartedActivity
            assertEquals(TravelSdkActivity::class.java.name, intent.component!!.className)
            val sdk = Robolectric.buildActivity(TravelSdkActivity::class.java, intent).setup().get()
            val navHost = sdk.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            assertEquals(start, navHost.navController.currentDestination!!.id)
        }
    }

    @Test
    fun hotelsFragmentEmbedsTheHotelsForm() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so fragments.single() finds it without idling
        // the looper.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HotelsFragment()).commitNow()

        val container = host.supportFragmentManager.fragments.single() as HotelsFragment
        waitFor("the hotels form") { container.shownScreen()?.javaClass?.simpleName == "SearchHotelsFragment" }
    }

    /**
     * Finds the nav host in the fragment's container, then the fragment that host marks as
     * primary; null until both exist, which is why the test polls it.
     */
    private fun Fragment.shownScreen(): Fragment? =
        (childFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment
}
