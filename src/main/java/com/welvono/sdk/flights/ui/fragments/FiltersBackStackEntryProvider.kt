/*
 * Gets the back stack entry for the stored destination id from the fragment's NavController when
 * called, not when built.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FiltersBackStackEntryProvider(private val fragment: Fragment, private val id: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(id)
}
