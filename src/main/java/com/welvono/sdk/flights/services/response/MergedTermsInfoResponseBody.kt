/*
 * Gson model that groups a fare's terms: seat choice at registration or at purchase, return and
 * change before or after the flight, baggage and handbags, each as a TermsInfoResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Every term is nullable, so a term the reply leaves out decodes to null instead of failing, and
 * readers must check each one before use.
 */
data class MergedTermsInfoResponseBody(

    @SerializedName("seat_at_registration")
    val seatAtRegistration: TermsInfoResponseBody?,

    @SerializedName("seat_at_purchase")
    val seatAtPurchase: TermsInfoResponseBody?,

    @SerializedName("return_before_flight")
    val returnBeforeFlight: TermsInfoResponseBody?,

    @SerializedName("return_after_flight")
    val returnAfterFlight: TermsInfoResponseBody?,

    @SerializedName("change_before_flight")
    val changeBeforeFlight: TermsInfoResponseBody?,

    @SerializedName("change_after_flight")
    val changeAfterFlight: TermsInfoResponseBody?,

    @SerializedName("baggage")
    val baggage: TermsInfoResponseBody?,

    @SerializedName("handbags")
    val handbags: TermsInfoResponseBody?,

)
