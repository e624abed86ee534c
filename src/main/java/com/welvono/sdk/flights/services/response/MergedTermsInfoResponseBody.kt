package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every term is nullable and independent of the others, so callers must check each field
 * separately rather than assume a full set of terms.
 */
internal data class MergedTermsInfoResponseBody(

    @JsonName("seat_at_registration")
    val seatAtRegistration: TermsInfoResponse?,

    @JsonName("seat_at_purchase")
    val seatAtPurchase: TermsInfoResponse?,

    @JsonName("return_before_flight")
    val returnBeforeFlight: TermsInfoResponse?,

    @JsonName("return_after_flight")
    val returnAfterFlight: TermsInfoResponse?,

    @JsonName("change_before_flight")
    val changeBeforeFlight: TermsInfoResponse?,

    @JsonName("change_after_flight")
    val changeAfterFlight: TermsInfoResponse?,

    @JsonName("baggage")
    val baggage: TermsInfoResponse?,

    @JsonName("handbags")
    val handbags: TermsInfoResponse?,

)
