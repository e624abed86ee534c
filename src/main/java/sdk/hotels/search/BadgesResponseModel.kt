package sdk.hotels.search

/**
 * The display data of a search: its badges and the rank of each hotel id.
 */
internal data class BadgesResponseModel(
    val badgesInfo: BadgesInfoModel = BadgesInfoModel(),
    val hotelsRank: Map<Int, Int> = emptyMap(),
)
