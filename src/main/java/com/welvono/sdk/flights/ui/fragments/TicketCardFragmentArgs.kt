/*
 * Carries a ticket id, an isCheapest flag and a priceForAll string to a navigation destination,
 * and converts them to and from a Bundle or a SavedStateHandle under keys equal to the property
 * names. Each writer must match its reader's keys. Both readers check ticketId, isCheapest and
 * priceForAll in that order and throw IllegalArgumentException at the first missing key or null
 * value, so a half-filled object never comes out.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * priceForAll is kept as a String, so these methods pass it through as text with no numeric check.
 */
internal data class TicketCardFragmentArgs(
    val ticketId: String,
    val isCheapest: Boolean,
    val priceForAll: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("ticketId", this@TicketCardFragmentArgs.ticketId)
        // Stored as a primitive boolean, so the Bundle entry for isCheapest can never be null.
        putBoolean("isCheapest", this@TicketCardFragmentArgs.isCheapest)
        putString("priceForAll", this@TicketCardFragmentArgs.priceForAll)
    }

    /**
     * Writes the same three keys as toBundle, so fromSavedStateHandle can rebuild an equal
     * instance from the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("ticketId", this@TicketCardFragmentArgs.ticketId)
        set("isCheapest", this@TicketCardFragmentArgs.isCheapest)
        set("priceForAll", this@TicketCardFragmentArgs.priceForAll)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketCardFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read from it.
            bundle.classLoader = TicketCardFragmentArgs::class.java.classLoader
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            // containsKey makes a missing isCheapest throw rather than quietly become false. A key
            // present with a non-boolean value still passes, and getBoolean then returns its
            // default of false.
            val __isCheapest : Boolean?
            if (bundle.containsKey("isCheapest")) {
                __isCheapest = bundle.getBoolean("isCheapest")
            } else {
                throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
            }
            val __priceForAll : String?
            if (bundle.containsKey("priceForAll")) {
                __priceForAll = bundle.getString("priceForAll")
                if (__priceForAll == null) {
                    throw IllegalArgumentException("Argument \"priceForAll\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"priceForAll\" is missing and does not have an android:defaultValue")
            }
            // Reached only when ticketId and priceForAll are non-null and the isCheapest key
            // exists.
            return TicketCardFragmentArgs(
                ticketId = __ticketId,
                isCheapest = __isCheapest,
                priceForAll = __priceForAll
            )
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle, reading the same keys in the same order.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TicketCardFragmentArgs {
            val __ticketId : String?
            if (savedStateHandle.contains("ticketId")) {
                __ticketId = savedStateHandle["ticketId"]
                if (__ticketId == null) {
                    throw IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            // The handle hands back a boxed Boolean?, so unlike the Bundle path a stored null can
            // arrive here and is rejected below.
            val __isCheapest : Boolean?
            if (savedStateHandle.contains("isCheapest")) {
                __isCheapest = savedStateHandle["isCheapest"]
                if (__isCheapest == null) {
                    throw IllegalArgumentException("Argument \"isCheapest\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isCheapest\" is missing and does not have an android:defaultValue")
            }
            val __priceForAll : String?
            if (savedStateHandle.contains("priceForAll")) {
                __priceForAll = savedStateHandle["priceForAll"]
                if (__priceForAll == null) {
                    throw IllegalArgumentException("Argument \"priceForAll\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"priceForAll\" is missing and does not have an android:defaultValue")
            }
            // At this point all three values are non-null, so the constructor receives them
            // without casts.
            return TicketCardFragmentArgs(
                ticketId = __ticketId,
                isCheapest = __isCheapest,
                priceForAll = __priceForAll
            )
        }
    }
}
