/*
 * Builds navigation actions for the tickets screen. Each companion factory wraps its arguments in
 * a private data class implementing NavDirections, so callers see only the interface and hand it
 * to a NavController. The controller reads actionId to pick the destination and arguments to get a
 * new Bundle, whose keys must match the destination's argument names. TicketsInfo is written as
 * Parcelable or Serializable, depending on which interface its class implements, and this is
 * checked at runtime on each access.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import java.io.Serializable

/**
 * With a private constructor, the class is never instantiated; only its companion factories are
 * used.
 */
class TicketsNavDirections private constructor() {

    /**
     * Being a data class, two actions with equal fields compare equal.
     */
    private data class OpenPriceChartDialog(val ticketsInfo: TicketsInfo) : NavDirections {
        override val actionId: Int = R.id.openPriceChartDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins if TicketsInfo implements both. If it implements neither,
                // reading arguments throws UnsupportedOperationException instead of returning a
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TicketsInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ToFiltersFragment(
        val ticketsInfo: TicketsInfo,
        val initialPricePerPerson: Int,
        val priceDisplayChanged: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.toFiltersFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
                    result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TicketsInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // For example, toFiltersFragment(info, 1200, true) yields a Bundle holding
                // ticketsInfo, initialPricePerPerson = 1200 and priceDisplayChanged = true.
                result.putInt("initialPricePerPerson", this.initialPricePerPerson)
                result.putBoolean("priceDisplayChanged", this.priceDisplayChanged)
                return result
            }
    }

    private data class ToTicketCardFragment(
        val ticketId: String,
        val isCheapest: Boolean,
        val priceForAll: String
    ) : NavDirections {
        override val actionId: Int = R.id.toTicketCardFragment

        /**
         * Only String and Boolean values go in here, so unlike the other actions this getter
         * cannot throw.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketId", this.ticketId)
                result.putBoolean("isCheapest", this.isCheapest)
                result.putString("priceForAll", this.priceForAll)
                return result
            }
    }

    companion object {
        fun openPriceChartDialog(ticketsInfo: TicketsInfo): NavDirections = OpenPriceChartDialog(ticketsInfo)

        fun toFiltersFragment(ticketsInfo: TicketsInfo, initialPricePerPerson: Int, priceDisplayChanged: Boolean): NavDirections =
            ToFiltersFragment(ticketsInfo, initialPricePerPerson, priceDisplayChanged)

        fun toTicketCardFragment(ticketId: String, isCheapest: Boolean, priceForAll: String): NavDirections =
            ToTicketCardFragment(ticketId, isCheapest, priceForAll)
    }

}
