/*
 * Wraps the boolean depart argument of the airport search screen and moves it to and from a Bundle
 * or SavedStateHandle under the key "depart". There is no default, so both readers throw
 * IllegalArgumentException when the key is absent.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchAirportsFragmentArgs(
    val depart: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("depart", this.depart)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("depart", this.depart)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAirportsFragmentArgs {
            bundle.setClassLoader(SearchAirportsFragmentArgs::class.java.classLoader)
            val __depart : Boolean
            if (bundle.containsKey("depart")) {
                // The containsKey check above matters because getBoolean returns false for a
                // missing key, which would otherwise read silently as depart = false.
                __depart = bundle.getBoolean("depart")
            } else {
                throw IllegalArgumentException("Required argument \"depart\" is missing and does not have an android:defaultValue")
            }
            return SearchAirportsFragmentArgs(__depart)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAirportsFragmentArgs {
            val __depart : Boolean?
            if (savedStateHandle.contains("depart")) {
                __depart = savedStateHandle.get<Boolean?>("depart")
                // A null stored under the key would otherwise reach the non-null Boolean
                // parameter, so it is rejected explicitly.
                if (__depart == null) {
                    throw IllegalArgumentException("Argument \"depart\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depart\" is missing and does not have an android:defaultValue")
            }
            return SearchAirportsFragmentArgs(__depart)
        }
    }
}
