/*
 * Scores one review category and lists its highlights and summary sentences.
 */
package sdk.hotels.search

class SentimentScore(
    val score: Int,
    val reviewCount: Int,
    val categoryName: String,
    val shortText: String,
    val highlightList: List<Highlight>,
    val summarySentenceList: List<SummarySentence>
)
