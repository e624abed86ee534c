/*
 * Holds one sentence of text from a SentimentScore's summarySentenceList.
 */
package sdk.hotels.search

class SummarySentence(
    val text: String
)
