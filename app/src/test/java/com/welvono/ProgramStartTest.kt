package com.welvono

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvono.testing.BackendTest
import com.welvono.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program's start, as a device would do it: the launcher activity named by the manifest, the
 * application class, the tabs and the first screen. Run with -Dwelvono.show=true to print the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest : BackendTest() {


    @Test
    fun launcherShowsTheTabsAndTheFlightsForm() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get() as FragmentActivity

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomBar).menu
        assertEquals(
            listOf("Flights", "Hotels", "Info"),
            (0 until tabs.size()).map { tabs.getItem(it).title.toString() },
        )
        waitFor("the flights form") { activity.shownScreen() == "SearchTicketsFragment" }
        val screen = describe(activity.window.decorView)
        if (System.getProperty("welvono.show") != null) println(screen)
        assertTrue(screen, screen.contains("Flights"))

        // Each tab opens its own graph at its start screen.
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomBar)
        for ((tab, start) in listOf(R.id.ta_hotels to "SearchHotelsFragment", R.id.ta_info to "InfoFragment")) {
            bar.selectedItemId = tab
            waitFor(start) { activity.shownScreen() == start }
        }
    }

    /** The screen on top of the visible tab. */
    private fun FragmentActivity.shownScreen(): String? = supportFragmentManager.fragments
        .firstOrNull { it.isVisible }?.childFragmentManager?.primaryNavigationFragment?.javaClass?.simpleName

    /** What the screen shows: each visible view with its id and text, indented by depth. */
    private fun describe(view: View, depth: Int = 0): String = buildString {
        if (!view.isShown) return@buildString
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { append(" #").append(it) }
            text?.let { append(" \"").append(it).append('"') }
            append('\n')
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) append(describe(view.getChildAt(i), depth + 1))
        }
    }
}
