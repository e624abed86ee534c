package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Baggage and handbags share BaggageResponseBody. A null seatsAvailable or isCharter means
 * unknown, not zero or false.
 */
data class TicketProposalsFlightTermResponseBody(
    @field:c_2("fare_code") val fareCode: String?,
    @field:c_2("trip_class") val tripClass: String?,
    @field:c_2("seats_available") val seatsAvailable: Int?,
    @field:c_2("marketing_carrier_designator") val marketingCarrierDesignator: MarketingCarrierDesignatorResponseBody?,
    @field:c_2("baggage") val baggage: BaggageResponseBody?,
    @field:c_2("handbags") val handbags: BaggageResponseBody?,
    @field:c_2("additional_tariff_info") val additionalTariffInfo: AdditionalTariffInfoResponseBody?,
    @field:c_2("is_charter") val isCharter: Boolean?,
    @field:c_2("merged_terms_info") val mergedTermsInfo: MergedTermsInfoResponseBody?,
)
