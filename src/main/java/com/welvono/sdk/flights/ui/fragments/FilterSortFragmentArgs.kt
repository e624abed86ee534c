/*
 * Carries the one required sort choice for the filter-and-sort screen and converts it to and from
 * the two Android argument stores, Bundle and SavedStateHandle. toBundle and toSavedStateHandle
 * write the value under the key "selectedSort", and fromBundle and fromSavedStateHandle read that
 * same key back, so all four must keep the key in step. Each conversion checks
 * SearchResultsSorting's class at runtime to choose Parcelable or Serializable storage. It throws
 * UnsupportedOperationException when the type is neither.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.flights.utils.SearchResultsSorting
import java.io.Serializable

data class FilterSortFragmentArgs(
    val selectedSort: com.welvono.sdk.flights.utils.SearchResultsSorting
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check runs by reflection on every call, but its answer depends only on how
        // SearchResultsSorting is declared, so one build always takes the same branch. Parcelable
        // is tested first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(com.welvono.sdk.flights.utils.SearchResultsSorting::class.java)) {
            result.putParcelable("selectedSort", this.selectedSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.welvono.sdk.flights.utils.SearchResultsSorting::class.java)) {
            result.putSerializable("selectedSort", this.selectedSort as Serializable)
        } else {
            throw UnsupportedOperationException(com.welvono.sdk.flights.utils.SearchResultsSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key and the same
     * Parcelable-then-Serializable order, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
            result.set("selectedSort", this.selectedSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchResultsSorting::class.java)) {
            result.set("selectedSort", this.selectedSort as Serializable)
        } else {
            throw UnsupportedOperationException(SearchResultsSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterSortFragmentArgs {
            // Unmarshalling a Bundle needs a class loader that can see SearchResultsSorting.
            // Setting this class's own loader before the first read lets the stored value be
            // rebuilt as that type.
            bundle.classLoader = FilterSortFragmentArgs::class.java.classLoader
            // The checks run in order: missing key, then unsupported type, then null value. A key
            // that is present but holds null passes this first check and is rejected only by the
            // null test below.
            if (!bundle.containsKey("selectedSort")) {
                throw IllegalArgumentException("Required argument \"selectedSort\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java) && !Serializable::class.java.isAssignableFrom(
                    SearchResultsSorting::class.java
                )
            ) {
                throw UnsupportedOperationException(SearchResultsSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast targets a nullable type so that a stored null reaches the explicit
                // check instead of failing in the cast. A non-null value of some other type still
                // throws ClassCastException here.
                val selectedSort2 =
                    bundle["selectedSort"] as com.welvono.sdk.flights.utils.SearchResultsSorting?
                if (selectedSort2 == null) {
                    throw IllegalArgumentException("Argument \"selectedSort\" is marked as non-null but was passed a null value.")
                } else {
                    return FilterSortFragmentArgs(
                        selectedSort2
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterSortFragmentArgs {
            // Runs the same three checks in the same order as fromBundle, so both sources reject
            // the same inputs with the same exception types.
            if (!savedStateHandle.contains("selectedSort")) {
                throw IllegalArgumentException("Required argument \"selectedSort\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SearchResultsSorting::class.java) && !Serializable::class.java.isAssignableFrom(
                    SearchResultsSorting::class.java
                )
            ) {
                throw UnsupportedOperationException(SearchResultsSorting::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val selectedSort2 = savedStateHandle.get<SearchResultsSorting>("selectedSort")
                if (selectedSort2 == null) {
                    throw IllegalArgumentException("Argument \"selectedSort\" is marked as non-null but was passed a null value")
                } else {
                    return FilterSortFragmentArgs(
                        selectedSort2
                    )
                }
            }
        }
    }
}
