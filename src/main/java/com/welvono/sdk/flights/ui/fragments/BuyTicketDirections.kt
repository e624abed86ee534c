/*
 * Builds NavDirections for the toBuyTicketFragment action: the companion's toBuyTicket wraps a
 * proposal id and agent name in a private data class that reports that action id and exposes both
 * strings as Bundle arguments.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R

public class BuyTicketDirections private constructor() {
    private data class ToBuyTicketFragment(
        public val proposalId: String,
        public val agentName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.toBuyTicketFragment

        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, so edits to one result never reach the
                // next.
                val result = Bundle()
                result.putString("proposalId", this.proposalId)
                result.putString("agentName", this.agentName)
                return result
            }
    }

    public companion object {
        public fun toBuyTicket(proposalId: String, agentName: String): NavDirections =
                ToBuyTicketFragment(proposalId, agentName)
    }
}
