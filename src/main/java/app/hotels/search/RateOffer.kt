/*
 * Gson model for one rate offer: gate, internal type, room, price with an optional USD price, a
 * deeplink and optional options. Gson does not enforce Kotlin non-null types, so a missing key can
 * still leave such a field null at runtime.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class RateOffer (
    @SerializedName("name")
    val name: String?,
    @SerializedName("gate_id")
    val gateId: Int,
    @SerializedName("internal_type_id")
    val internalTypeId: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("price_usd")
    val priceUsd: Double?,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("options")
    val options: SearchResultProposalOptionsResponseBody?,
)
