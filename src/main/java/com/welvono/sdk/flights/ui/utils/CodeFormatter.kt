package com.welvono.sdk.flights.ui.utils

/**
 * Airline codes as shown in the lists: the address of the airline's logo image, which the rows
 * load and replace by a placeholder when it cannot be had.
 */
internal object CodeFormatter {
    fun format(code: String): String = "https://www.sdk-backend.example/v1/airlines/$code/logo.png"
}
