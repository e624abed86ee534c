/*
 * Carries the single TicketsInfo argument of the price chart dialog between navigation
 * destinations, packing it into a Bundle or SavedStateHandle and rebuilding it from either. The
 * writers and readers share the key "ticketsInfo", so renaming it in one place breaks the round
 * trip. Whether the value is stored as Parcelable or Serializable is decided at run time from
 * TicketsInfo's class, with Parcelable checked first. If the type implements neither interface,
 * every method throws UnsupportedOperationException. The readers reject a missing or null value
 * with IllegalArgumentException rather than falling back to a default.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

data class PriceChartDialogFragmentArgs(
    val ticketsInfo: TicketsInfo
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a TicketsInfo implementing both interfaces
        // is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putSerializable("ticketsInfo", this.ticketsInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TicketsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.set("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.set("ticketsInfo", this.ticketsInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TicketsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceChartDialogFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal TicketsInfo, an app class that
            // the default loader may not find.
            bundle.setClassLoader(PriceChartDialogFragmentArgs::class.java.classLoader)
            val __ticketsInfo : TicketsInfo?
            if (bundle.containsKey("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    // Bundle.get returns the stored object untyped, and the cast to a nullable
                    // type lets a stored null through, which the check below then rejects.
                    __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error here, because the constructor's
                // ticketsInfo parameter is non-null.
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            return PriceChartDialogFragmentArgs(__ticketsInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceChartDialogFragmentArgs {
            val __ticketsInfo : TicketsInfo?
            if (savedStateHandle.contains("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    // Unlike fromBundle, this path sets no class loader before reading, since the
                    // value comes straight from the handle.
                    __ticketsInfo = savedStateHandle.get<TicketsInfo?>("ticketsInfo")
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            return PriceChartDialogFragmentArgs(__ticketsInfo)
        }
    }
}
