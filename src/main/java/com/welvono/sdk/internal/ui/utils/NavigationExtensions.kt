/*
 * Wires a BottomNavigationView to one NavHostFragment per tab, all in one shared container. Each
 * tab's host is found by tag or created, and only the selected one stays attached. Selection,
 * reselection, deep links and back stack changes then swap or reset those hosts.
 * setupWithNavController builds a map from item id to tag and keeps the selection state in Ref
 * boxes shared by the listeners it installs. It publishes the current tab's NavController through
 * a StateFlow. Switching away from the first tab pushes a back stack entry named after that tab's
 * tag, so popping it returns to the first tab. Two Fragment helpers guard navigation and forward
 * tab requests to a host activity that implements TabSelector.
 */
package com.welvono.sdk.internal.ui.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvono.sdk.internal.core.config.providers.navigation.NavigationBarItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.welvono.sdk.internal.logger.Logger

@SuppressLint("RestrictedApi")
internal fun BottomNavigationView.setupWithNavController(
    tabs: List<NavigationBarItem>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent
): StateFlow<NavController?> {
    // Keyed by menu item id; the listeners use it to find the host fragment for a tapped item.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableStateFlow<NavController?>(null)

    // Graph id of tab 0, used to point the bar back at the first tab once its back stack entry is
    // gone.
    var firstFragmentGraphId = 0

    // First create a NavHostFragment for each NavigationBar graph
    tabs.forEachIndexed { index, it ->
        val graphId = it.destinationRes
        // Tags come from the index, e.g. index 2 gives "bottomNavigation#2", so hosts restored by
        // the FragmentManager are found again instead of duplicated.
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            graphId,
            containerId
        )

        // The graph id, not the menu item id, is what gets compared with selectedItemId below.
        val fragmentGraphId = navHostFragment.navController.graph.id

        if (index == 0) {
            firstFragmentGraphId = fragmentGraphId
        }

        // Save to the map
        graphIdToTagMap[it.idRes] = fragmentTag

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (selectedItemId == fragmentGraphId) {
            selectedNavController.value = navHostFragment.navController
            // Only tab 0's host is made the primary navigation fragment during setup.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    val selectedItemTag = Ref.ObjectRef<String?>()
    // These Ref boxes let the listener lambdas and onNavigationItemSelected share and update
    // selection state after this function returns.
    selectedItemTag.element = graphIdToTagMap[selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    val isOnFirstFragment = Ref.BooleanRef().apply { element = selectedItemTag.element == firstFragmentTag }
    // Returning false from the handler leaves the menu's visible selection unchanged.
    setOnItemSelectedListener { item ->
        onNavigationItemSelected(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            firstFragmentTag,
            isOnFirstFragment,
            selectedNavController,
            item
        )
    }

    // On item reselected, pop back stack to the destination of the graph
    setupItemReselected(this, graphIdToTagMap, fragmentManager)

    // Handle deep link
    val navGraphIds = tabs.map { it.destinationRes }
    // Runs after the listeners are installed, so setting selectedItemId for a matched deep link
    // goes through onNavigationItemSelected.
    setupDeepLinks(this, navGraphIds, fragmentManager, containerId, intent)

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    fragmentManager.addOnBackStackChangedListener {
        // Fires after back has popped the entry named after the first tab's tag while another tab
        // was shown.
        if (!isOnFirstFragment.element && !isOnBackStack(fragmentManager, firstFragmentTag!!)) {
            selectedItemId = firstFragmentGraphId
        }

        // Reset the graph if the currentDestination is not valid.
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // Navigating to the graph id restarts a controller that has no current destination
                // at its graph's start.
                controller.navigate(controller.graph.id)
            }
        }
    }

    // Holds null until a host whose graph id matches selectedItemId is found, either at setup or
    // on a later tab switch.
    return selectedNavController
}

/**
 * Switches the visible host for a tapped item and updates the shared Ref and StateFlow state. It
 * returns true only when a switch happened.
 */
internal fun onNavigationItemSelected(
    fragmentManager: FragmentManager,
    graphIdToTagMap: SparseArray<String>,
    selectedItemTag: Ref.ObjectRef<String?>,
    firstFragmentTag: String?,
    isOnFirstFragment: Ref.BooleanRef,
    selectedNavController: MutableStateFlow<NavController?>,
    item: MenuItem
): Boolean {
    if (fragmentManager.isStateSaved) {
        // Currently in a state save, we can't perform FragmentTransactions.
        return false
    }

    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    if (selectedItemTag.element == newlySelectedItemTag) {
        // Already on the selected tab
        return false
    }

    // Pop the fragment back stack down to the first tab
    fragmentManager.popBackStack(
        firstFragmentTag,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )

    // Requires a NavHostFragment under the new tag; the non-null cast throws otherwise.
    val selectedFragment =
        fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    // Returning to the first tab needs no transaction, because the pop above already reversed the
    // transaction that detached it.
    if (firstFragmentTag != newlySelectedItemTag) {
        // Replace the nav host fragment as the primary navigation fragment
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim)
            .attach(selectedFragment)
            .setPrimaryNavigationFragment(selectedFragment)
            .apply {
                // Detach the first tab's fragment
                graphIdToTagMap.forEach { _, fragmentTagIter ->
                    if (fragmentTagIter != newlySelectedItemTag) {
                        detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                    }
                }
            }
            .addToBackStack(firstFragmentTag)
            .setReorderingAllowed(true)
            .commit()
    }
    // State is updated only after the transaction, so early returns above leave the previous
    // selection intact.
    selectedItemTag.element = newlySelectedItemTag
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
    selectedNavController.value = selectedFragment.navController
    return true
}

/**
 * commitNow applies the detach immediately, before setup moves on to the next tab.
 */
private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

private fun attachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

/**
 * Runs action on the next back stack change only, then unregisters itself.
 */
fun doOnBackStackChanged(fm: FragmentManager, action: () -> Unit) {
    fm.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            action.invoke()
            fm.removeOnBackStackChangedListener(this)
        }
    })
}

private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Returns the host already registered under fragmentTag, or adds a new one for graphId. commitNow
 * adds it at once, so callers can read its navController right away.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    graphId: Int,
    containerId: Int
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(graphId, null)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Linear scan of entry names; returns false on an empty back stack.
 */
private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
    val backStackCount = fragmentManager.backStackEntryCount
    for (index in 0 until backStackCount) {
        if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

private fun setupDeepLinks(
    bottomNav: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    // Finds hosts by the same index-based tags, so after setupWithNavController this reuses the
    // hosts created there.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )
        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent)
            && bottomNav.selectedItemId != navHostFragment.navController.graph.id
        ) {
            // Each tab whose controller handles the intent selects itself, so a later matching tab
            // overrides an earlier one.
            bottomNav.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun setupItemReselected(
    bottomNav: BottomNavigationView,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    bottomNav.setOnItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Requires a host under the tag; the non-null cast throws otherwise.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Pop the back stack to the start destination of the current navController graph
        navController.popBackStack(
            navController.graph.startDestinationId, false
        )
    }
}

/**
 * Returns false and does nothing when the activity does not implement TabSelector. requireActivity
 * throws if the fragment is not attached.
 */
fun Fragment.navigateToTab(tab: Int, dest: Int, args: Bundle? = null): Boolean {
    val host = requireActivity() as? TabSelector
    host?.selectTab(tab, dest, args)
    return host != null
}

/**
 * Navigates only when the current destination defines dest's action. Otherwise, including when
 * there is no current destination, it logs and returns, because NavController throws
 * IllegalArgumentException for an unknown action.
 */
inline fun Fragment.safeNavigate(dest: NavDirections, extras: Navigator.Extras? = null) {
    val navController = findNavController()
    navController.currentDestination?.getAction(dest.actionId)
        ?: let {
            val destinationLabel = navController.currentDestination?.label
            Logger.log("Current destination '$destinationLabel' doesn't know how to navigate to '$dest'")
            return
        }
    if (extras != null) navController.navigate(dest, extras)
    else navController.navigate(dest)
}
