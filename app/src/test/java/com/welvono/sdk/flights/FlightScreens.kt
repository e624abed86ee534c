package com.welvono.sdk.flights

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the Flights tab of the app the way a user does, from the app's own start. */
internal object FlightScreens {

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets background answers arrive for [ms] while the main looper runs. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    fun click(view: View) {
        check(view.performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /** Launches the app; the Flights tab is the first one. Returns its nav host. */
    fun start(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
    }

    inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    fun items(list: RecyclerView): List<Any?> = when (val adapter = list.adapter) {
        is AbsDelegationAdapter<*> -> adapter.items as List<Any?>
        is AsyncListDifferDelegationAdapter<*> -> adapter.items.orEmpty()
        else -> error("adapter $adapter")
    }

    /** Taps the row at [position] of [list]. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
