/*
 * Top-level Gson model that pairs badge info with a hotels rank map from integer to integer.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgesResponse(
    @SerializedName("badges_info")
    val badgesInfo: BadgesInfo,
    @SerializedName("hotels_rank")
    val hotelsRank: Map<Int, Int>,
)
