/*
 * Returns the fragment instance it was constructed with, on every call.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
