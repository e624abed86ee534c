/*
 * Carries the one required "hotel" argument for a destination and moves a FoundHotel to and from a
 * Bundle or SavedStateHandle under the key "hotel". toBundle and toSavedStateHandle write the
 * value. The companion's fromBundle and fromSavedStateHandle read it back and rebuild the
 * instance, so both sides must use the same key string. Each method checks the FoundHotel class at
 * runtime, tries Parcelable before Serializable, and throws if it is neither. Reading fails with
 * IllegalArgumentException when the key is absent or holds null, so an instance is never built
 * without a hotel.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.hotels.utils.FoundHotel
import java.io.Serializable

data class HotelDialogArgs(
    val hotel: FoundHotel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the instance, so every call takes the same branch;
        // Parcelable wins if FoundHotel implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            result.putParcelable("hotel", this.hotel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            result.putSerializable("hotel", this.hotel as Serializable)
        } else {
            // Reached only when FoundHotel implements neither interface, so no Bundle is returned
            // at all.
            throw UnsupportedOperationException(FoundHotel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            // Stored under the same key and in the same Parcelable-first order as toBundle, so
            // either container round-trips through its matching from method.
            result.set("hotel", this.hotel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
            result.set("hotel", this.hotel as Serializable)
        } else {
            throw UnsupportedOperationException(FoundHotel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelDialogArgs {
            // Setting the class loader lets the Bundle unparcel FoundHotel with this library's
            // classes instead of the framework's default loader.
            bundle.setClassLoader(HotelDialogArgs::class.java.classLoader)
            val __hotel : FoundHotel?
            if (bundle.containsKey("hotel")) {
                if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                    // bundle.get returns the stored object untyped; the nullable cast lets a
                    // stored null through, and the next check rejects it.
                    __hotel = bundle.get("hotel") as FoundHotel?
                } else {
                    throw UnsupportedOperationException(FoundHotel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is still an error, because hotel is
                // declared non-null.
                if (__hotel == null) {
                    throw IllegalArgumentException("Argument \"hotel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotel\" is missing and does not have an android:defaultValue")
            }
            return HotelDialogArgs(__hotel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelDialogArgs {
            val __hotel : FoundHotel?
            if (savedStateHandle.contains("hotel")) {
                if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java) ||
                        Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                    // Indexing the handle gives null both for a stored null and for a missing
                    // value, and the check below rejects that null.
                    __hotel = savedStateHandle["hotel"]
                } else {
                    throw UnsupportedOperationException(FoundHotel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__hotel == null) {
                    throw IllegalArgumentException("Argument \"hotel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotel\" is missing and does not have an android:defaultValue")
            }
            return HotelDialogArgs(__hotel)
        }
    }
}
