/*
 * Forwards navigation-bar item selection to a top-level onNavigationItemSelected function, passing
 * the selected item together with the state captured at construction. ObjectRef and BooleanRef are
 * mutable holders, so the called function can change state that outlasts each selection.
 */
package com.welvono.sdk.internal.ui.utils

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapter for [NavigationBarView.OnItemSelectedListener] that passes the selected [MenuItem]
 * together with the captured navigation state.
 */
internal class NavigationItemSelectedListener<T : Any>(
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val stubFragments: SparseArray<String>,
    @JvmField val selectedFragment: ObjectRef<String?>,
    @JvmField val itemTag: String,
    @JvmField val itemCreator: BooleanRef,
    @JvmField val itemAdder: MutableStateFlow<NavController?>
) : NavigationBarView.OnItemSelectedListener {
    /**
     * The returned Boolean tells the navigation bar whether to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        onNavigationItemSelected(fragmentManager, stubFragments, selectedFragment, itemTag, itemCreator, itemAdder, item)
}
