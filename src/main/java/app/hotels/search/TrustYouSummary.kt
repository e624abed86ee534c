package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * The review summary of a hotel in the hotel info answer, and its scores by topic.
 */
internal class TrustYouSummary(
    @SerializedName("summary")
    val summary: ReviewSummaryDto?,
    @SerializedName("category_list")
    val categories: List<ReviewSummaryDto>?,
)
