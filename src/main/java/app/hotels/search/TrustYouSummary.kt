package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The review summary of a hotel in the hotel info answer, and its scores by topic.
 */
internal class TrustYouSummary(
    @c_2("summary")
    val summary: ReviewSummaryDto?,
    @c_2("category_list")
    val categories: List<ReviewSummaryDto>?,
)
