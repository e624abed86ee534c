package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * hotelsRank is passed to BadgesResponseModel unchanged by toBadgesResponseModel.
 */
internal class BadgesResponse(
    @c_2("badges_info")
    val badgesInfo: BadgesInfo,
    @c_2("hotels_rank")
    val hotelsRank: Map<Int, Int>,
)
