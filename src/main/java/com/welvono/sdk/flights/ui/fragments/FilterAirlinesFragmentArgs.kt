/*
 * Carries the airline filter's two selections, airline names and alliance names, as required
 * string arrays under the keys selectedAirlines and selectedAlliances. toBundle and
 * toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle read them back in the
 * order airlines then alliances, so when both are bad the error names the airlines key. Each
 * reader throws IllegalArgumentException for a missing key or a null value, so a built instance
 * never holds a null array.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FilterAirlinesFragmentArgs(
    val selectedAirlines: Array<String>,
    val selectedAlliances: Array<String>
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("selectedAirlines", this.selectedAirlines)
        result.putStringArray("selectedAlliances", this.selectedAlliances)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedAirlines"] = this.selectedAirlines
        result["selectedAlliances"] = this.selectedAlliances
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterAirlinesFragmentArgs {
            // Gives the bundle this class's loader before reading; the assignment stays on the
            // caller's bundle afterwards.
            bundle.classLoader = FilterAirlinesFragmentArgs::class.java.classLoader
            val __selectedAirlines : Array<String>?
            if (bundle.containsKey("selectedAirlines")) {
                // getStringArray yields null both for a stored null and for a value of another
                // type, and the check below rejects either case.
                __selectedAirlines = bundle.getStringArray("selectedAirlines")
                if (__selectedAirlines == null) {
                    throw IllegalArgumentException("Argument \"selectedAirlines\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAirlines\" is missing and does not have an android:defaultValue")
            }
            val __selectedAlliances : Array<String>?
            if (bundle.containsKey("selectedAlliances")) {
                __selectedAlliances = bundle.getStringArray("selectedAlliances")
                if (__selectedAlliances == null) {
                    throw IllegalArgumentException("Argument \"selectedAlliances\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAlliances\" is missing and does not have an android:defaultValue")
            }
            return FilterAirlinesFragmentArgs(__selectedAirlines, __selectedAlliances)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilterAirlinesFragmentArgs {
            val __selectedAirlines : Array<String>?
            if (savedStateHandle.contains("selectedAirlines")) {
                // A key set to null still passes contains, which is why the null check follows.
                __selectedAirlines = savedStateHandle["selectedAirlines"]
                if (__selectedAirlines == null) {
                    throw IllegalArgumentException("Argument \"selectedAirlines\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAirlines\" is missing and does not have an android:defaultValue")
            }
            val __selectedAlliances : Array<String>?
            if (savedStateHandle.contains("selectedAlliances")) {
                __selectedAlliances = savedStateHandle["selectedAlliances"]
                if (__selectedAlliances == null) {
                    throw IllegalArgumentException("Argument \"selectedAlliances\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedAlliances\" is missing and does not have an android:defaultValue")
            }
            return FilterAirlinesFragmentArgs(__selectedAirlines, __selectedAlliances)
        }
    }

    override fun hashCode(): Int {
        var result = selectedAirlines.contentHashCode()
        // Combines the two content hashes as 31 × airlines + alliances, so order matters: content
        // hashes 2 and 5 give 67, and swapped they give 37.
        result = 31 * result + selectedAlliances.contentHashCode()
        return result
    }
}
