package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The review summary of a hotel in the hotel info answer.
 */
internal class TrustYouSummary(
    @c_2("summary")
    val summary: ReviewSummaryDto?,
)
