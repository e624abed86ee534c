/*
 * Carries the sort type chosen for the sort dialog and moves it in and out of a Bundle or
 * SavedStateHandle under the key "type". Each direction checks at runtime whether HotelSortType
 * implements Parcelable or Serializable, testing Parcelable first. It then stores or reads the
 * value through the matching form. If the type implements neither, every conversion throws
 * UnsupportedOperationException. A missing or null value makes the reading factories throw
 * IllegalArgumentException.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.hotels.ui.items.HotelSortType
import java.io.Serializable

internal data class HotelSortDialogArgs(
    val type: HotelSortType
) : NavArgs {
    val typeValue: HotelSortType get() = type

    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the class, not the instance, so every call takes the same
        // path; a HotelSortType implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelSortType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSortType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(HotelSortType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HotelSortType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(HotelSortType::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(HotelSortType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelSortDialogArgs {
            // The bundle's class loader is set to this library's so that a Parcelable or
            // Serializable HotelSortType can be rebuilt when the bundle is read.
            bundle.classLoader = HotelSortDialogArgs::class.java.classLoader
            val __type : HotelSortType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(HotelSortType::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelSortType::class.java)) {
                    // The value is read untyped and then cast, so a stored value of another class
                    // fails here with ClassCastException.
                    __type = bundle.get("type") as HotelSortType?
                } else {
                    throw UnsupportedOperationException(HotelSortType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null passes the nullable cast, so it is caught here explicitly to keep the
                // non-null field.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return HotelSortDialogArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelSortDialogArgs {
            val __type : HotelSortType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(HotelSortType::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelSortType::class.java)) {
                    // Unlike the bundle path, no explicit cast is written here; the generic get
                    // takes HotelSortType? from the variable's declared type.
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(HotelSortType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return HotelSortDialogArgs(__type)
        }
    }
}
