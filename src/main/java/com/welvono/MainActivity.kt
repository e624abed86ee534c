/*
 * Builds the bottom bar from the app's tab list and links it to one navigation host per tab
 * through setupWithNavController, which yields the controller of the chosen tab. Other screens
 * switch tabs through selectTab and show or hide the bar through toggleBottomBar.
 */
package com.welvono

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.welvono.config.AppTabsList
import com.welvono.databinding.ActivityMainBinding
import com.welvono.sdk.internal.core.config.providers.navigation.NavigationBarItem
import com.welvono.sdk.internal.ui.utils.BottomBarVisibilityHandler
import com.welvono.sdk.internal.ui.utils.TabSelector
import com.welvono.sdk.internal.ui.utils.setupWithNavController
import kotlinx.coroutines.flow.StateFlow

/**
 * The launcher activity: one tab a section (Flights, Hotels, Info), each with its own back stack.
 */
internal class MainActivity : AppCompatActivity(), TabSelector, BottomBarVisibilityHandler {

    private lateinit var binding: ActivityMainBinding

    /**
     * Null until setupBottomBar runs, and selectTab skips navigation while it or its value is
     * null.
     */
    private var selectedNavController: StateFlow<NavController?>? = null

    private val tabs by lazy {
        AppTabsList.get().map { NavigationBarItem(it.graphId, it.idRes, it.icon, it.title) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each tab's idRes becomes its menu item id, which selectTab later sets as the selected
        // item.
        tabs.forEach { tab ->
            binding.bottomBar.menu.add(Menu.NONE, tab.idRes, Menu.NONE, tab.titleRes).setIcon(tab.iconRes)
        }
        // After a recreation the bar restores its selected tab first (onRestoreInstanceState).
        if (savedInstanceState == null) setupBottomBar()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomBar()
    }

    private fun setupBottomBar() {
        selectedNavController = binding.bottomBar.setupWithNavController(
            tabs = tabs,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostContainer,
            intent = intent,
        )
    }

    override fun selectTab(tab: Int, dest: Int, args: Bundle?) {
        binding.bottomBar.selectedItemId = tab
        // Runs any fragment transactions that the tab switch queued before navigating, so dest is
        // reached through the controller that is current after the switch.
        supportFragmentManager.executePendingTransactions()
        selectedNavController?.value?.navigate(dest, args)
    }

    override fun toggleBottomBar(isBottomBarVisible: Boolean) {
        binding.bottomBar.isVisible = isBottomBarVisible
        // The divider follows the bar, so no line is left behind when the bar is hidden.
        binding.bottomBarDivider.isVisible = isBottomBarVisible
    }
}
