/*
 * Holds the text for a single layover, with one field per kind of transfer warning.
 */
package com.welvono.sdk.flights.ui.utils

internal data class TicketTransferData(
    val emptyTransfer: String = "",
    val visaRules: String = "",
    val recheckBaggage: String = "",
    val nightTransfer: String = "",
    val airportChange: String = "",
    val shortLayover: String = "",
    val transferDuration: String,
    val transferDestination: String = ""
) {
    // True when none of the transfer warnings is set
    fun isEmpty(): Boolean {
        // emptyTransfer, transferDuration and transferDestination are not checked, so an instance
        // with only those set still counts as empty.
        return visaRules.isEmpty() && recheckBaggage.isEmpty() && nightTransfer.isEmpty() &&
            airportChange.isEmpty() && shortLayover.isEmpty()
    }
}
