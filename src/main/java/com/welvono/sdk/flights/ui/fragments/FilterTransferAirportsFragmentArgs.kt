/*
 * Carries one required string array, transfersAirports, to and from a Bundle or SavedStateHandle
 * under the key "transfersAirports". toBundle and toSavedStateHandle write it. The companion's
 * fromBundle and fromSavedStateHandle read it back from that same key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null. Writers and readers rely on the
 * exact key string, so renaming it in one place breaks the round trip.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because the property is an Array, the data class's equals and hashCode use array identity, not
 * contents, so two instances holding equal airport lists are not equal.
 */
public data class FilterTransferAirportsFragmentArgs(
    public val transfersAirports: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("transfersAirports", this.transfersAirports)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["transfersAirports"] = this.transfersAirports
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterTransferAirportsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(FilterTransferAirportsFragmentArgs::class.java.classLoader)
            val __transfersAirports : Array<String>?
            if (bundle.containsKey("transfersAirports")) {
                __transfersAirports = bundle.getStringArray("transfersAirports")
                // getStringArray also yields null when the key holds something other than a String
                // array, so a wrong type is rejected here along with an explicit null.
                if (__transfersAirports == null) {
                    throw IllegalArgumentException("Argument \"transfersAirports\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transfersAirports\" is missing and does not have an android:defaultValue")
            }
            return FilterTransferAirportsFragmentArgs(__transfersAirports)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilterTransferAirportsFragmentArgs {
            val __transfersAirports : Array<String>?
            if (savedStateHandle.contains("transfersAirports")) {
                // This read is unchecked, so a value of another type stored under the key is not
                // caught by the null check below.
                __transfersAirports = savedStateHandle["transfersAirports"]
                if (__transfersAirports == null) {
                    throw IllegalArgumentException("Argument \"transfersAirports\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transfersAirports\" is missing and does not have an android:defaultValue")
            }
            return FilterTransferAirportsFragmentArgs(__transfersAirports)
        }
    }
}
