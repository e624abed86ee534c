/*
 * Opens a ticket card from the default search and taps the share item in its toolbar. It then
 * checks the share sheet's screenshot and words, and the intent the sheet starts: a chooser
 * wrapping a send of an image by content URI, together with the app's sharing text.
 */
package com.welvono.sdk.flights

import android.content.Intent
import android.net.Uri
import app.ui.binding.BottomSheetBinding2
import com.welvono.sdk.R
import com.welvono.sdk.flights.FlightScreens.click
import com.welvono.sdk.flights.FlightScreens.shown
import com.welvono.sdk.flights.ui.fragments.ShareDialog
import com.welvono.testing.BackendTest
import com.welvono.testing.assertWordsShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * F10: the ticket card's screenshot is shared through the system chooser. Drawing the screenshot
 * and showing it back needs Robolectric's native graphics (and --add-opens java.base/java.io for
 * its file descriptors).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlightShareTest : BackendTest() {


    @Test
    fun f10_shareSendsTheTicketScreenshot() {
        val (host, results) = FlightScreens.openResults()
        val card = FlightScreens.openTicket(host, results)
        // The share item is polled because it becomes visible only after the card has loaded.
        FlightScreens.waitFor("share item") { card.toolbar.menu.findItem(R.id.share).isVisible }
        // performIdentifierAction runs the item's handler as a tap on it would.
        card.toolbar.menu.performIdentifierAction(R.id.share, 0)

        val sheet = BottomSheetBinding2.bind(host.shown<ShareDialog>().requireView())
        assertNotNull(sheet.screenshotImage.drawable)
        assertWordsShown(sheet.root)
        click(sheet.shareImageButton)

        // nextStartedActivity takes the intent recorded by the shadow activity; the chooser
        // carries the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image URI must come from the app's content provider with this authority.
        assertEquals("com.welvono.provider", image.authority)
        assertEquals(host.getString(com.welvono.R.string.app_sharing_link), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
