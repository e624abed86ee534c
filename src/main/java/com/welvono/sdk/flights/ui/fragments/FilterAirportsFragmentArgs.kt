/*
 * Carries four string arrays to a navigation destination as a NavArgs value that can be written to
 * and rebuilt from either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store
 * each array under a key equal to its property name, and fromBundle and fromSavedStateHandle read
 * those same keys back. The writer and reader in each pair must therefore keep their key strings
 * in step. The readers check the keys in declaration order and throw IllegalArgumentException at
 * the first one that is missing or null, so they never return a partly built object.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Empty arrays pass every check here; only a missing key or a null value is rejected. Because the
 * properties are arrays, the data class equals and hashCode compare them by reference, so two
 * instances holding arrays with the same contents are unequal unless they share the same array
 * objects.
 */
internal data class FilterAirportsFragmentArgs(
    val toAirportsDeparture: Array<String>,
    val toAirportsArrival: Array<String>,
    val backAirportsDeparture: Array<String>,
    val backAirportsArrival: Array<String>,
) : NavArgs {
    /**
     * Builds a new Bundle with one string-array entry per property, for example
     * toAirportsDeparture = arrayOf(x) gives a toAirportsDeparture entry holding that one-element
     * array, which fromBundle reads back unchanged.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("toAirportsDeparture", this@FilterAirportsFragmentArgs.toAirportsDeparture)
        putStringArray("toAirportsArrival", this@FilterAirportsFragmentArgs.toAirportsArrival)
        putStringArray("backAirportsDeparture",
                this@FilterAirportsFragmentArgs.backAirportsDeparture)
        putStringArray("backAirportsArrival", this@FilterAirportsFragmentArgs.backAirportsArrival)
    }

    /**
     * Uses the same four keys as toBundle, but in a SavedStateHandle; a key renamed here must also
     * be renamed in fromSavedStateHandle or the read will throw.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("toAirportsDeparture", this@FilterAirportsFragmentArgs.toAirportsDeparture)
        set("toAirportsArrival", this@FilterAirportsFragmentArgs.toAirportsArrival)
        set("backAirportsDeparture", this@FilterAirportsFragmentArgs.backAirportsDeparture)
        set("backAirportsArrival", this@FilterAirportsFragmentArgs.backAirportsArrival)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterAirportsFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read from it.
            bundle.classLoader = FilterAirportsFragmentArgs::class.java.classLoader
            // Declared without a value: each branch either assigns it or throws, and the null
            // check below throws on null, so by the constructor call the compiler treats it as a
            // non-null Array<String>.
            val __toAirportsDeparture : Array<String>?
            if (bundle.containsKey("toAirportsDeparture")) {
                __toAirportsDeparture = bundle.getStringArray("toAirportsDeparture")
                // containsKey above separates a key that is absent from a key stored with a null
                // array; both are rejected, but with different messages.
                if (__toAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"toAirportsDeparture\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Because the checks run in declaration order, a Bundle missing both
                // toAirportsDeparture and backAirportsArrival reports only toAirportsDeparture.
                throw IllegalArgumentException("Required argument \"toAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __toAirportsArrival : Array<String>?
            if (bundle.containsKey("toAirportsArrival")) {
                __toAirportsArrival = bundle.getStringArray("toAirportsArrival")
                if (__toAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"toAirportsArrival\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsDeparture : Array<String>?
            if (bundle.containsKey("backAirportsDeparture")) {
                __backAirportsDeparture = bundle.getStringArray("backAirportsDeparture")
                if (__backAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"backAirportsDeparture\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsArrival : Array<String>?
            if (bundle.containsKey("backAirportsArrival")) {
                __backAirportsArrival = bundle.getStringArray("backAirportsArrival")
                if (__backAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"backAirportsArrival\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys were present with non-null arrays.
            return FilterAirportsFragmentArgs(
                toAirportsDeparture = __toAirportsDeparture,
                toAirportsArrival = __toAirportsArrival,
                backAirportsDeparture = __backAirportsDeparture,
                backAirportsArrival = __backAirportsArrival
            )
        }

        /**
         * Mirrors fromBundle key for key against a SavedStateHandle, without the class loader
         * step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterAirportsFragmentArgs {
            val __toAirportsDeparture : Array<String>?
            if (savedStateHandle.contains("toAirportsDeparture")) {
                // contains is also true for a key that was set to null, which is why the value
                // still gets its own null check.
                __toAirportsDeparture = savedStateHandle["toAirportsDeparture"]
                if (__toAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"toAirportsDeparture\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __toAirportsArrival : Array<String>?
            if (savedStateHandle.contains("toAirportsArrival")) {
                __toAirportsArrival = savedStateHandle["toAirportsArrival"]
                if (__toAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"toAirportsArrival\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsDeparture : Array<String>?
            if (savedStateHandle.contains("backAirportsDeparture")) {
                __backAirportsDeparture = savedStateHandle["backAirportsDeparture"]
                if (__backAirportsDeparture == null) {
                    throw IllegalArgumentException("Argument \"backAirportsDeparture\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsDeparture\" is missing and does not have an android:defaultValue")
            }
            val __backAirportsArrival : Array<String>?
            if (savedStateHandle.contains("backAirportsArrival")) {
                __backAirportsArrival = savedStateHandle["backAirportsArrival"]
                if (__backAirportsArrival == null) {
                    throw IllegalArgumentException("Argument \"backAirportsArrival\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backAirportsArrival\" is missing and does not have an android:defaultValue")
            }
            return FilterAirportsFragmentArgs(
                toAirportsDeparture = __toAirportsDeparture,
                toAirportsArrival = __toAirportsArrival,
                backAirportsDeparture = __backAirportsDeparture,
                backAirportsArrival = __backAirportsArrival
            )
        }
    }
}
