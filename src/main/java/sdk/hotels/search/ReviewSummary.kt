/*
 * Groups a review count, score, popularity and text, carried by SentimentResult.
 */
package sdk.hotels.search

class ReviewSummary(
    val reviewsCount: Int,
    val score: Int,
    val popularity: Int,
    val text: String
)
