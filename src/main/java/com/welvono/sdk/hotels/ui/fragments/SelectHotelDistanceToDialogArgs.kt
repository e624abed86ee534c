/*
 * Holds one optional flag, showMap, for a dialog and copies it to or from a Bundle or a
 * SavedStateHandle under the key "showMap". Both factories read an absent key as false, which
 * matches the constructor default.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("ConstructorParameterNaming")
data class SelectHotelDistanceToDialogArgs(
    val showMap: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showMap", this.showMap)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showMap"] = this.showMap
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectHotelDistanceToDialogArgs {
            bundle.classLoader = SelectHotelDistanceToDialogArgs::class.java.classLoader
            val __showMap : Boolean
            // An absent key falls back to false, the same default as the constructor parameter.
            if (bundle.containsKey("showMap")) {
                __showMap = bundle.getBoolean("showMap")
            } else {
                __showMap = false
            }
            return SelectHotelDistanceToDialogArgs(__showMap)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectHotelDistanceToDialogArgs {
            val __showMap : Boolean?
            if (savedStateHandle.contains("showMap")) {
                __showMap = savedStateHandle["showMap"]
                // A present key holding null cannot become a Boolean, so it is rejected instead of
                // defaulting to false as an absent key does.
                if (__showMap == null) {
                    throw IllegalArgumentException("Argument \"showMap\" of type boolean does not support null " + 
                                 "values")
                }
            } else {
                __showMap = false
            }
            return SelectHotelDistanceToDialogArgs(__showMap)
        }
    }
}
