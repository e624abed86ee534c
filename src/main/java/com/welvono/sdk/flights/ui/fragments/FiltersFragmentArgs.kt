/*
 * Packs and unpacks the filters screen's three required arguments (ticket info, a starting price
 * per person and a price-display flag) to and from a Bundle or SavedStateHandle, each under a key
 * equal to its property name. Ticket info is stored as Parcelable when TicketsInfo implements
 * Parcelable, otherwise as Serializable; if it implements neither, the call throws
 * UnsupportedOperationException. The readers apply the same type test before reading. Every reader
 * throws IllegalArgumentException for an absent key or a null ticketsInfo, and
 * fromSavedStateHandle also rejects null for the two primitives.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

internal data class FiltersFragmentArgs(
    val ticketsInfo: TicketsInfo,
    val initialPricePerPerson: Int,
    val priceDisplayChanged: Boolean,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a TicketsInfo implementing both interfaces is written as
        // Parcelable. The test depends only on the class, so each call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                TicketsInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The primitives need no type test and are written directly.
        result.putInt("initialPricePerPerson", this.initialPricePerPerson)
        result.putBoolean("priceDisplayChanged", this.priceDisplayChanged)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result["ticketsInfo"] = this.ticketsInfo as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result["ticketsInfo"] = this.ticketsInfo as Serializable
        } else {
            throw UnsupportedOperationException(
                TicketsInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result["initialPricePerPerson"] = this.initialPricePerPerson
        result["priceDisplayChanged"] = this.priceDisplayChanged
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
            // Lets the unmarshalling of ticketsInfo resolve its classes through this class's
            // loader.
            bundle.setClassLoader(FiltersFragmentArgs::class.java.classLoader)
            val __ticketsInfo: TicketsInfo?
            if (bundle.containsKey("ticketsInfo")) {
                // The untyped get reads either storage form, so one combined test serves both. It
                // fails only when TicketsInfo implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)
                ) {
                    // A value of some other type stored under this key fails at this cast with
                    // ClassCastException, not IllegalArgumentException.
                    __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
                } else {
                    throw UnsupportedOperationException(
                        TicketsInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException(
                        "Argument \"ticketsInfo\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            val __initialPricePerPerson: Int
            // The containsKey check is what makes the price required: getInt returns 0 for a
            // missing key, which could not be told apart from a real price of 0.
            if (bundle.containsKey("initialPricePerPerson")) {
                __initialPricePerPerson = bundle.getInt("initialPricePerPerson")
            } else {
                throw IllegalArgumentException("Required argument \"initialPricePerPerson\" is missing and does not have an android:defaultValue")
            }
            val __priceDisplayChanged: Boolean
            // Likewise getBoolean returns false for a missing key, so presence is checked first.
            if (bundle.containsKey("priceDisplayChanged")) {
                __priceDisplayChanged = bundle.getBoolean("priceDisplayChanged")
            } else {
                throw IllegalArgumentException("Required argument \"priceDisplayChanged\" is missing and does not have an android:defaultValue")
            }
            return FiltersFragmentArgs(__ticketsInfo, __initialPricePerPerson, __priceDisplayChanged)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiltersFragmentArgs {
            val __ticketsInfo: TicketsInfo?
            if (savedStateHandle.contains("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)
                ) {
                    __ticketsInfo = savedStateHandle["ticketsInfo"]
                } else {
                    throw UnsupportedOperationException(
                        TicketsInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            // A boxed nullable Int is used because the handle stores objects, so a null under the
            // key is possible and is rejected below. On the Bundle path, getInt cannot yield null.
            val __initialPricePerPerson: Int?
            if (savedStateHandle.contains("initialPricePerPerson")) {
                __initialPricePerPerson = savedStateHandle["initialPricePerPerson"]
                if (__initialPricePerPerson == null) {
                    throw IllegalArgumentException("Argument \"initialPricePerPerson\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initialPricePerPerson\" is missing and does not have an android:defaultValue")
            }
            val __priceDisplayChanged: Boolean?
            if (savedStateHandle.contains("priceDisplayChanged")) {
                __priceDisplayChanged = savedStateHandle["priceDisplayChanged"]
                if (__priceDisplayChanged == null) {
                    throw IllegalArgumentException("Argument \"priceDisplayChanged\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"priceDisplayChanged\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast the nullable locals, so they pass as non-null
            // constructor arguments.
            return FiltersFragmentArgs(__ticketsInfo, __initialPricePerPerson, __priceDisplayChanged)
        }
    }
}
