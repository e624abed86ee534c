package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * All fields are required; webviewJs is passed through unchanged by toOffer.
 */
internal class OfferDto(
    @c_2("deeplink")
    val deeplink: String,
    @c_2("price")
    val price: Double,
    @c_2("gate_name")
    val gateName: String,
    @c_2("webviewjs")
    val webviewJs: List<String>
)
