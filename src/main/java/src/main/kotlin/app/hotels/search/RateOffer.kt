package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only name, priceUsd and options are nullable; the other fields are declared non-null.
 */
internal class RateOffer (
    @c_2("name")
    val name: String?,
    @c_2("gate_id")
    val gateId: Int,
    @c_2("internal_type_id")
    val internalTypeId: String,
    @c_2("room_id")
    val roomId: Int,
    @c_2("price")
    val price: Double,
    @c_2("price_usd")
    val priceUsd: Double?,
    @c_2("deeplink")
    val deeplink: String,
    @c_2("options")
    val options: SearchResultProposalOptionsResponseBody?,
)
