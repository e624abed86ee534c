/*
 * Hosts a navigation graph in a child NavHostFragment and routes the system back button through
 * it. Subclasses supply the graph id. onViewCreated finds the NavHostFragment, keeps its
 * controller and sets the graph. The back callback registered in onCreate uses that controller to
 * step up, or, at the start destination, to remove this fragment from its parent manager.
 */
package com.welvono.sdk.internal.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvono.sdk.R

abstract class ContainerFragment : BaseFragment(R.layout.ta_fragment_container) {

    protected abstract val navGraph: Int
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Until onViewCreated sets navController, both sides are null and compare equal,
                // so back removes the fragment in that window too.
                if (navController?.currentDestination?.id == navController?.graph?.startDestinationId) {
                    parentFragmentManager.beginTransaction()
                        .remove(this@ContainerFragment)
                        .commit()
                } else{
                    navController?.navigateUp()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireContext().theme.applyStyle(R.style.TaTheme, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        navController?.setGraph(navGraph)
    }
}
