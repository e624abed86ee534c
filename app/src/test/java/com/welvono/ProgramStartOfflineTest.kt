/*
 * Points the app's backend at a loopback port with no listener before any test runs, then starts
 * MainActivity and checks that the bottom bar still has three tabs and that USD ends up stored as
 * the selected currency, marked as chosen automatically.
 */
package com.welvono

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvono.testing.waitFor
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** P1 without a backend: the tabs still show and the default currency is chosen. */
@RunWith(RobolectricTestRunner::class)
class ProgramStartOfflineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backendDown() {
            // Port 0 lets the system pick a free loopback port; use closes the socket right away,
            // so the URL names a port that nothing listens on.
            val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            System.setProperty(TravelApplication.BACKEND_URL_PROPERTY, "http://127.0.0.1:$closedPort")
        }
    }

    @Test
    fun withoutTheServerTheTabsShowAndTheDefaultCurrencyIsSet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(3, activity.findViewById<BottomNavigationView>(R.id.bottomBar).menu.size())
        val prefs = activity.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
        waitFor("the default currency") { prefs.contains("selected_currency") }
        assertTrue(prefs.getString("selected_currency", "")!!.contains("\"USD\""))
        assertTrue(prefs.getBoolean("currency_auto_selected", false))
    }
}
