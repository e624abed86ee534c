/*
 * Binds FilterSheetBinding to the fragment's current root view, so it must run only while that
 * view exists.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.FilterSheetBinding

class FiltersBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FilterSheetBinding.bind(fragment.requireView())
    }
}
