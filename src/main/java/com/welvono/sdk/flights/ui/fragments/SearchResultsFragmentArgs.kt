/*
 * Holds the arguments of the search results screen, a required TicketsInfo and an optional
 * fromInfo flag, and converts them to and from a Bundle or SavedStateHandle. The writers put both
 * values under the keys "ticketsInfo" and "fromInfo", and the readers look them up by the same
 * names. TicketsInfo is stored as Parcelable or Serializable depending on which interface its
 * class implements, with Parcelable checked first. If it implements neither, each method throws
 * UnsupportedOperationException. A missing or null ticketsInfo is rejected, while a missing
 * fromInfo falls back to false, matching the constructor default.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

data class SearchResultsFragmentArgs(
    val ticketsInfo: TicketsInfo,
    val fromInfo: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
            result.putSerializable("ticketsInfo", this.ticketsInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(TicketsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromInfo is written unconditionally, even when false, so reading it back does not depend
        // on the reader's default.
        result.putBoolean("fromInfo", this.fromInfo)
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
        result.set("fromInfo", this.fromInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            // Installs this class's loader so that a Parcelable TicketsInfo from the app can be
            // unmarshalled from the Bundle.
            bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
            val __ticketsInfo : TicketsInfo?
            if (bundle.containsKey("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    // The untyped Bundle.get result is cast to a nullable type, so a stored null
                    // gets through this line and is caught by the check that follows.
                    __ticketsInfo = bundle.get("ticketsInfo") as TicketsInfo?
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromInfo : Boolean
            // Unlike ticketsInfo, an absent fromInfo is not an error: for example, a Bundle
            // holding only ticketsInfo yields fromInfo = false.
            if (bundle.containsKey("fromInfo")) {
                __fromInfo = bundle.getBoolean("fromInfo")
            } else {
                __fromInfo = false
            }
            return SearchResultsFragmentArgs(__ticketsInfo, __fromInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchResultsFragmentArgs {
            val __ticketsInfo : TicketsInfo?
            if (savedStateHandle.contains("ticketsInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    __ticketsInfo = savedStateHandle.get<TicketsInfo?>("ticketsInfo")
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticketsInfo == null) {
                    throw IllegalArgumentException("Argument \"ticketsInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"ticketsInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromInfo : Boolean?
            if (savedStateHandle.contains("fromInfo")) {
                __fromInfo = savedStateHandle.get<Boolean?>("fromInfo")
                // A key that is present with a null value throws instead of using the default,
                // because the default only covers an absent key.
                if (__fromInfo == null) {
                    throw IllegalArgumentException("Argument \"fromInfo\" of type boolean does not support null values")
                }
            } else {
                // This is the same fallback as in fromBundle, so both readers agree on args that
                // were built without fromInfo.
                __fromInfo = false
            }
            return SearchResultsFragmentArgs(__ticketsInfo, __fromInfo)
        }
    }
}
