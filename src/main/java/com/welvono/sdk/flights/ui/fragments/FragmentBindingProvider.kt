/*
 * Creates a SearchFiltersBinding from the fragment's root view; requireView throws if the fragment
 * has no view yet.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.SearchFiltersBinding

internal class FragmentBindingProvider :
    (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = SearchFiltersBinding.bind(fragment.requireView())
}
