/*
 * Gson model of one offer: its deeplink, price, gate name and the "webviewjs" list of strings.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class OfferDto(
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("gate_name")
    val gateName: String,
    @SerializedName("webviewjs")
    val webviewJs: List<String>
)
