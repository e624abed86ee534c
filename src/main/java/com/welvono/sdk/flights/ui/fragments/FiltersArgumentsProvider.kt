/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException if the
 * fragment has none.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class FiltersArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
