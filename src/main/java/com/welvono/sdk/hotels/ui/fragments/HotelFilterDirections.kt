/*
 * Builds the navigation actions that leave the hotel filter screen, each paired with the arguments
 * its target dialog receives. Callers use the companion's factory functions. Each returns either
 * an action with no arguments or a private data class holding the values to pass. Each data class
 * puts its field into a new Bundle under a fixed key whenever its arguments are read, so the
 * receiving destination must read that same key.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelSortType
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so callers use only its
 * companion's functions.
 */
internal class HotelFilterDirections private constructor() {

    companion object HotelFilterActions {

        /**
         * Carries only the action id, so the chooser dialog receives an empty argument set.
         */
        fun openChooseHotelDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.openChooseHotelDialog)

        fun openHotelSortDialog(type: HotelSortType): NavDirections = OpenHotelSortDialog(type)

        fun openHotelDistrictsDialog(selectedDistricts: IntArray): NavDirections =
            OpenHotelDistrictsDialog(selectedDistricts)

        /**
         * showMap defaults to false both here and in the data class, so a call with no argument
         * sends false under the showMap key.
         */
        fun openSelectHotelDistanceToDialog(showMap: Boolean = false): NavDirections =
            OpenSelectHotelDistanceToDialog(showMap)

        fun openHotelsNetDialog(selectedHotelChains: Array<String>): NavDirections =
            OpenHotelsNetDialog(selectedHotelChains)

        fun openHotelAgenciesDialog(selectedAgencies: IntArray): NavDirections =
            OpenHotelAgenciesDialog(selectedAgencies)
    }

    private data class OpenHotelSortDialog(
        val type: HotelSortType
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelSortDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the HotelSortType class, not the runtime object, so every read
                // takes the same branch. Parcelable is tried first, so a type that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HotelSortType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSortType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // Thrown when arguments is read, not when openHotelSortDialog builds the
                    // directions object.
                    throw UnsupportedOperationException(
                        HotelSortType::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    private data class OpenHotelDistrictsDialog(
        val selectedDistricts: IntArray
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelDistrictsDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An empty array is passed on as is, and the dialog reads it back under
                // selectedDistricts.
                result.putIntArray("selectedDistricts", this.selectedDistricts)

                return result
            }
    }

    private data class OpenSelectHotelDistanceToDialog(
        val showMap: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.openSelectHotelDistanceToDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showMap", this.showMap)

                return result
            }
    }

    private data class OpenHotelsNetDialog(
        val selectedHotelChains: Array<String>
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelsNetDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chain names go under selectedHotelChains, and nothing here filters out
                // duplicates or empty strings.
                result.putStringArray("selectedHotelChains", this.selectedHotelChains)

                return result
            }
    }

    private data class OpenHotelAgenciesDialog(
        val selectedAgencies: IntArray
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelAgenciesDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same pattern as the districts dialog, but with its own key, selectedAgencies.
                result.putIntArray("selectedAgencies", this.selectedAgencies)

                return result
            }
    }
}
