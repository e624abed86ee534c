/*
 * Drives the hotels navigation graph in a Robolectric activity the way a user would. open hosts
 * the graph in a NavHostFragment, starting either at the search form or at the results for given
 * requirements. shown, find and items read screens and their lists, while click and clickRow tap
 * and then let the main looper run. waitFor mixes short real sleeps with advancing the paused main
 * looper, so background threads and main-thread posts both progress. foundHotels combines these to
 * wait until a search has settled.
 */
package com.welvono.sdk.hotels

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragmentArgs
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import java.time.Duration
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The hotels tab graph in an activity, driven the way a user does it. */
internal object HotelsTab {

    /** Stub location 1001 (4 hotels), two adults, two nights a month ahead. */
    fun moscow(id: Int = 1001) = HotelSearchRequirements(
        id = id,
        cityOrHotel = "Moscow",
        periodDates = SelectedDates.HotelDates(LocalDate.now().plusDays(30), LocalDate.now().plusDays(32)),
        guestsInfo = GuestsInfo(adultsCount = 2),
        searchType = HotelSearchType.CITY,
    )

    /**
     * Advances the Robolectric main looper by 50 ms of simulated time, running tasks posted up to
     * then, so UI work triggered by a tap lands before the next check.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Checks the condition before any wait, so a condition that already holds returns at once.
     * Each pass sleeps 20 ms of real time so background threads progress, then idles the main
     * looper so their posted results run. After about 20 seconds of wall-clock time it fails,
     * naming what.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * performClick returns false when no listener handled the click; check turns that into an
     * immediate failure instead of a later timeout.
     */
    fun click(view: View) {
        check(view.performClick()) { "nothing handled the click on $view" }
        idle()
    }

    /** The graph from its start (the search form), or from the results of [requirements]. */
    fun open(requirements: HotelSearchRequirements? = null): NavHostFragment {
        // setup() takes the activity through create, start and resume, so fragments added to it
        // can reach the resumed state that shown waits for.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists before the graph
        // is set below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.ta_hotels)
        if (requirements == null) {
            host.navController.setGraph(graph, null)
        } else {
            // Making the results screen the start destination before setGraph puts it at the root
            // with the bundle as its arguments, so no search form sits beneath it.
            graph.setStartDestination(R.id.hotels_search_results)
            host.navController.setGraph(graph, HotelsSearchResultFragmentArgs(requirements).toBundle())
        }
        idle()
        return host
    }

    /**
     * Waits until some child fragment of type T is resumed, then returns the last fragment of that
     * type in the child list.
     */
    inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** The view of a shown screen; a dialog's views live in its own window. */
    fun Fragment.root(): View = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()

    /**
     * Fails with the missing id's resource name instead of a null pointer further on.
     */
    fun <V : View> Fragment.find(id: Int): V = root().findViewById<V>(id) ?: error("no view ${resources.getResourceName(id)}")

    /**
     * A null list, or an adapter of any other type, gives an empty list, so callers can poll with
     * waitFor before data arrives.
     */
    fun RecyclerView.items(): List<Any?> = when (val a = adapter) {
        is AsyncListDifferDelegationAdapter<*> -> a.items.orEmpty()
        is AbsDelegationAdapter<*> -> (a.items as List<*>?).orEmpty()
        else -> emptyList()
    }

    /** A dialog window here may miss its layout passes: [list]'s window is laid out by hand then. */
    fun clickRow(list: RecyclerView, position: Int) {
        // Scrolling only requests the position; the row's view holder exists only after a layout
        // pass, hence the wait.
        list.scrollToPosition(position)
        waitFor("row $position") {
            // When the root has a pending layout, it is measured with EXACTLY specs at its current
            // size and laid out in place, which binds the rows without resizing the window.
            list.rootView.takeIf { it.isLayoutRequested }?.run {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            // Stays null until the row at this adapter position is bound and laid out.
            list.findViewHolderForAdapterPosition(position) != null
        }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The found hotels, once the search has finished (the app bar's progress is gone). */
    fun NavHostFragment.foundHotels(): List<FoundHotel> {
        // shown waits for the results screen to be resumed before its list is read.
        val screen = shown<HotelsSearchResultFragment>()
        val list = screen.find<RecyclerView>(R.id.searchResults)
        // Re-reads the adapter on every call, since the list changes as results arrive.
        fun hotels() = list.items().filterIsInstance<FoundHotelItem>().map { it.foundHotel }
        // Done means at least one hotel is listed, every hotel with a price has a selected
        // proposal, and the progress view is hidden.
        waitFor("the search to finish") {
            hotels().isNotEmpty() && hotels().all { it.selectedProposal != null || it.price == null } &&
                !screen.find<View>(R.id.progress).isShown
        }
        return hotels()
    }
}
