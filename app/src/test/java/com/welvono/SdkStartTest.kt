package com.welvono

import android.content.Context
import com.welvono.testing.BackendTest
import com.welvono.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** P1: the app starts the SDK, which loads currencies and countries from the backend. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest : BackendTest() {


    @Test
    fun startLoadsCurrenciesAndSelectsTheDeviceCountry() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)

        waitFor("currencies and country") {
            prefs.contains("cached_currencies") && prefs.contains("selected_country")
        }

        assertTrue(prefs.getString("cached_currencies", "")!!.contains("\"EUR\""))
        // The device region of the test (en-US) picks the country; no currency was chosen before,
        // so the one of that region is selected.
        assertTrue(prefs.getString("selected_country", "")!!.contains("\"US\""))
        assertTrue(prefs.getString("selected_currency", "")!!.contains("\"USD\""))
        assertEquals(false, prefs.getBoolean("currency_auto_selected", false))
    }
}
