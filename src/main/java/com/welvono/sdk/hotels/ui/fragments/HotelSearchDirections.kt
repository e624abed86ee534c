/*
 * Builds the four navigation actions that leave the hotel search screen: one carries no arguments
 * and three each carry a single value. The companion's factory functions wrap each value in a
 * private data class. That class's arguments getter puts the value into a new Bundle under a fixed
 * key on every read. The value is stored as Parcelable if its declared class implements
 * Parcelable, otherwise as Serializable, and reading the arguments throws if it implements
 * neither.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import java.io.Serializable

/**
 * Not meant to be instantiated, so callers reach the actions through the companion, as in
 * HotelSearchDirections.openGuests(info).
 */
internal class HotelSearchDirections private constructor() {

    companion object HotelSearchActions {

        /**
         * The hotel or city search destination receives an empty argument set from this action.
         */
        fun openSearchHotelOrCity(): NavDirections =
            ActionOnlyNavDirections(R.id.openSearchHotelOrCity)

        fun openGuests(guestsInfo: GuestsInfo): NavDirections = OpenGuests(guestsInfo)

        /**
         * Accepts only the nested HotelDates type of SelectedDates, which the calendar receives
         * under selectedDates.
         */
        fun openCalendar(selectedDates: SelectedDates.HotelDates): NavDirections =
            OpenCalendar(selectedDates)

        fun openHotelsSearchResultFragment(
            hotelsSearchRequirements: HotelSearchRequirements
        ): NavDirections = OpenHotelsSearchResultFragment(hotelsSearchRequirements)
    }

    private data class OpenGuests(
        val guestsInfo: GuestsInfo
    ) : NavDirections {
        /**
         * actionId is fixed per class, and navigating with it needs a matching action in the
         * navigation graph of the current destination.
         */
        override val actionId: Int = R.id.openGuests

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check tests the GuestsInfo class rather than the runtime object, so the
                // branch is the same on every read, and the cast that follows matches the
                // interface just checked.
                if (Parcelable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
                    result.putParcelable("guestsInfo", this.guestsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
                    result.putSerializable("guestsInfo", this.guestsInfo as Serializable)
                } else {
                    // Reached only if GuestsInfo implements neither interface, and the failure
                    // appears when navigation reads arguments, not when openGuests is called.
                    throw UnsupportedOperationException(
                        GuestsInfo::class.java.name + " must implement Parcelable or Serializable " +
                                "or must be an Enum."
                    )
                }

                return result
            }
    }

    private data class OpenCalendar(
        val selectedDates: SelectedDates.HotelDates
    ) : NavDirections {
        override val actionId: Int = R.id.openCalendar

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same order as for guests: if HotelDates implements both interfaces, it is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
                    result.putParcelable("selectedDates", this.selectedDates as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        SelectedDates.HotelDates::class.java
                    )
                ) {
                    result.putSerializable("selectedDates", this.selectedDates as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SelectedDates.HotelDates::class.java.name + " must implement Parcelable " +
                                "or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    private data class OpenHotelsSearchResultFragment(
        val hotelsSearchRequirements: HotelSearchRequirements
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelsSearchResultFragment

        /**
         * A new Bundle is built on each read, so changes made to a returned Bundle do not show up
         * in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
                    // The key hotelsSearchRequirements must match the name the search results
                    // destination reads its argument by.
                    result.putParcelable(
                        "hotelsSearchRequirements",
                        this.hotelsSearchRequirements as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        HotelSearchRequirements::class.java
                    )
                ) {
                    result.putSerializable(
                        "hotelsSearchRequirements",
                        this.hotelsSearchRequirements as Serializable
                    )
                } else {
                    // As in the other classes, this only fails when the arguments are read, which
                    // happens once navigation to the results begins.
                    throw UnsupportedOperationException(
                        HotelSearchRequirements::class.java.name + " must implement Parcelable " +
                                "or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }
}
