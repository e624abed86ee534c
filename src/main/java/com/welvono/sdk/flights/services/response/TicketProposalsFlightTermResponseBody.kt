/*
 * Gson maps one flight term of a ticket proposal from JSON, with nested objects for carrier,
 * baggage, tariff and merged terms parsed by their own classes.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable, so any absent key reads as null, and baggage and handbags reuse one
 * class.
 */
data class TicketProposalsFlightTermResponseBody(
    @field:SerializedName("fare_code") val fareCode: String?,
    @field:SerializedName("trip_class") val tripClass: String?,
    @field:SerializedName("seats_available") val seatsAvailable: Int?,
    @field:SerializedName("marketing_carrier_designator") val marketingCarrierDesignator: MarketingCarrierDesignatorResponseBody?,
    @field:SerializedName("baggage") val baggage: BaggageResponseBody?,
    @field:SerializedName("handbags") val handbags: BaggageResponseBody?,
    @field:SerializedName("additional_tariff_info") val additionalTariffInfo: AdditionalTariffInfoResponseBody?,
    @field:SerializedName("is_charter") val isCharter: Boolean?,
    @field:SerializedName("merged_terms_info") val mergedTermsInfo: MergedTermsInfoResponseBody?,
)
