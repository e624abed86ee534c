package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every term is nullable and independent of the others, so callers must check each field
 * separately rather than assume a full set of terms.
 */
data class MergedTermsInfoResponseBody(

    @JsonName("seat_at_registration")
    val seatAtRegistration: TermsInfoResponseBody?,

    @JsonName("seat_at_purchase")
    val seatAtPurchase: TermsInfoResponseBody?,

    @JsonName("return_before_flight")
    val returnBeforeFlight: TermsInfoResponseBody?,

    @JsonName("return_after_flight")
    val returnAfterFlight: TermsInfoResponseBody?,

    @JsonName("change_before_flight")
    val changeBeforeFlight: TermsInfoResponseBody?,

    @JsonName("change_after_flight")
    val changeAfterFlight: TermsInfoResponseBody?,

    @JsonName("baggage")
    val baggage: TermsInfoResponseBody?,

    @JsonName("handbags")
    val handbags: TermsInfoResponseBody?,

)
