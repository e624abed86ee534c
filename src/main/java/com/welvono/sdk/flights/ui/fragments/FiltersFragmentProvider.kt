/*
 * Returns the same fragment it was built with on every call.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment

class FiltersFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
