/*
 * Builds the navigation actions that leave the flights screen for the calendar, search results,
 * airport picker and passengers screens. Each companion factory wraps its arguments in a private
 * data class implementing NavDirections. That class pairs a fixed action id from R.id with an
 * arguments getter that builds a fresh Bundle on every read. Object arguments are stored as
 * Parcelable or Serializable by the same class test CalendarFragmentArgs uses, and the calendar
 * action writes exactly the keys CalendarFragmentArgs.fromBundle requires.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these actions.
 */
class FlightsFragmentDirections private constructor() {
    private data class OpenCalendarFragment(
        val selectedDates: FlightDates,
        val ticketsInfo: TicketsInfo,
        val fromDate: Boolean
    ) : NavDirections {
        /**
         * The id has to resolve to an action or destination that the navigation controller can
         * find from the current screen, otherwise navigating with it throws.
         */
        override val actionId = R.id.openCalendarFragment

        @Suppress("UNCHECKED_CAST")
        @get:SuppressLint("RestrictedApi")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must stay identical to the ones CalendarFragmentArgs reads, because
                // renaming either side makes fromBundle throw its missing-argument error.
                if (Parcelable::class.java.isAssignableFrom(FlightDates::class.java)) {
                    result.putParcelable("selectedDates", this.selectedDates as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlightDates::class.java)) {
                    result.putSerializable("selectedDates", this.selectedDates as Serializable)
                } else {
                    throw UnsupportedOperationException(FlightDates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromDate", this.fromDate)
                return result
            }
    }

    private data class ToSearchResultsFragment(
        val ticketsInfo: TicketsInfo
    ) : NavDirections {
        override val actionId = R.id.toSearchResultsFragment

        @Suppress("UNCHECKED_CAST")
        @get:SuppressLint("RestrictedApi")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only one key is written, so the receiving screen gets ticketsInfo without any
                // dates or fromDate flag.
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketsInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class OpenAirportsFragment(
        val depart: Boolean
    ) : NavDirections {
        override val actionId = R.id.openAirportsFragment

        @get:SuppressLint("RestrictedApi")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // With only a primitive argument there is no type test, and nothing in this getter
                // can throw.
                result.putBoolean("depart", this.depart)
                return result
            }
    }

    private data class OpenPassengers(
        val passengersInfo: PassengersInfo
    ) : NavDirections {
        override val actionId = R.id.openPassengers

        @Suppress("UNCHECKED_CAST")
        @get:SuppressLint("RestrictedApi")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An unsupported PassengersInfo type is not caught when the action is created,
                // only when arguments is first read.
                if (Parcelable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
                    result.putParcelable("passengersInfo", this.passengersInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
                    result.putSerializable("passengersInfo", this.passengersInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(PassengersInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the concrete classes private, and because
         * they are data classes, two actions built from equal arguments compare equal.
         */
        fun openCalendarAction(
            selectedDates: FlightDates,
            ticketsInfo: TicketsInfo,
            fromDate: Boolean
        ): NavDirections = OpenCalendarFragment(selectedDates, ticketsInfo, fromDate)

        fun toSearchResultsAction(ticketsInfo: TicketsInfo): NavDirections =
            ToSearchResultsFragment(ticketsInfo)

        fun openAirportsAction(depart: Boolean): NavDirections = OpenAirportsFragment(depart)

        fun openPassengersAction(passengersInfo: PassengersInfo): NavDirections =
            OpenPassengers(passengersInfo)
    }
}
