/*
 * Pairs per-category sentiment scores with one overall review summary.
 */
package sdk.hotels.search

class SentimentResult(
    val sentimentScoreList: List<SentimentScore>,
    val summary: ReviewSummary
)
