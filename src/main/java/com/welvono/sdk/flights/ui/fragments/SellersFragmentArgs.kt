/*
 * Carries the sellers screen's inputs, a ticket id string and an isCheapest flag, through a Bundle
 * or a SavedStateHandle under the keys ticketId and isCheapest. The to methods write both values,
 * and the from factories read them back, checking ticketId first. Both keys are required. A
 * missing key throws IllegalArgumentException, and so does a null ticketId or a null flag in a
 * SavedStateHandle.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SellersFragmentArgs(
    val ticketId: String,
    val isCheapest: Boolean
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putBoolean("isCheapest", this.isCheapest)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["ticketId"] = this.ticketId
        result["isCheapest"] = this.isCheapest
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SellersFragmentArgs {
            bundle.classLoader = SellersFragmentArgs::class.java.classLoader
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            // Non-null Boolean because a Bundle boolean read can't give null; the containsKey
            // check above stands in for the null check the string needs.
            val __isCheapest : Boolean
            if (bundle.containsKey("isCheapest")) {
                // getBoolean falls back to false if the stored value is not a boolean, so a
                // wrongly typed entry reads as false instead of failing.
                __isCheapest = bundle.getBoolean("isCheapest")
            } else {
                throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
            }
            return SellersFragmentArgs(__ticketId, __isCheapest)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellersFragmentArgs {
            val __ticketId : String?
            if (savedStateHandle.contains("ticketId")) {
                __ticketId = savedStateHandle["ticketId"]
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            // Nullable here because a SavedStateHandle can hold null under the key, unlike the
            // primitive Bundle read in fromBundle.
            val __isCheapest : Boolean?
            if (savedStateHandle.contains("isCheapest")) {
                __isCheapest = savedStateHandle["isCheapest"]
                if (__isCheapest == null) {
                    throw IllegalArgumentException("Argument \"isCheapest\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
            }
            // After the null check __isCheapest is smart-cast to Boolean, so the constructor
            // receives a plain value.
            return SellersFragmentArgs(__ticketId, __isCheapest)
        }
    }
}
