/*
 * Carries a single required Uri, stored under the key bitmap, to the share dialog through a Bundle
 * or a SavedStateHandle. Each direction first checks at runtime whether Uri is Parcelable or
 * Serializable and picks the matching put or cast. android.net.Uri implements Parcelable, so the
 * Parcelable branch is the one taken and the UnsupportedOperationException branches are not
 * reached. The readers throw IllegalArgumentException when the key is missing or holds null, so a
 * built instance always has a Uri.
 */
package com.welvono.sdk.flights.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ShareDialogArgs(
    val bitmap: Uri
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that was both would be stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("bitmap", this.bitmap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("bitmap", this.bitmap as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("bitmap", this.bitmap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("bitmap", this.bitmap as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShareDialogArgs {
            // Set before the get so the stored Uri is unmarshalled with this class's loader; the
            // caller's bundle keeps this loader afterwards.
            bundle.classLoader = ShareDialogArgs::class.java.classLoader
            val __bitmap : Uri?
            if (bundle.containsKey("bitmap")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // The untyped get is cast to Uri?, so a stored value of another type throws
                    // ClassCastException here rather than reaching the null check.
                    __bitmap = bundle.get("bitmap") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bitmap == null) {
                    throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogArgs(__bitmap)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareDialogArgs {
            val __bitmap : Uri?
            if (savedStateHandle.contains("bitmap")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A key present with a null value passes contains and yields null here, which
                    // the check below turns into an error.
                    __bitmap = savedStateHandle.get<Uri?>("bitmap")
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bitmap == null) {
                    throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
            }
            return ShareDialogArgs(__bitmap)
        }
    }
}
