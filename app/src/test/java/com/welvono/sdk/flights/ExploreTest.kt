package com.welvono.sdk.flights

import android.widget.TextView
import app.ui.binding.SearchBarBinding
import app.ui.binding.SearchFormBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.testing.TestBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

fun log(s: String) = java.io.File("/tmp/explore.txt").appendText(s + "\n")

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Test
    fun explore() {
        val host = FlightScreens.start()
        val form = host.shown<SearchTicketsFragment>()
        val fb = SearchFormBinding.bind(form.requireView())
        FlightScreens.settle(2000)
        log("FORM from=${fb.from.textView.text} to=${fb.to.textView.text} date=${fb.date.textView.text} pass=${fb.passengers.textView.text} search=${fb.searchButton.isEnabled}")
        FlightScreens.click(fb.to)
        val picker = host.shown<SearchAirportsFragment>()
        val pb = SearchBarBinding.bind(picker.requireView())
        pb.searchField.setText("Saint")
        FlightScreens.waitFor("suggestions") { FlightScreens.items(pb.searchResults).any { it!!::class.simpleName!!.contains("Airport") } }
        log("ITEMS " + FlightScreens.items(pb.searchResults))
        FlightScreens.clickRow(pb.searchResults, 0)
        host.shown<SearchTicketsFragment>()
        log("FORM2 from=${fb.from.textView.text} to=${fb.to.textView.text} date=${fb.date.textView.text} pass=${fb.passengers.textView.text} search=${fb.searchButton.isEnabled}")
    }
}
