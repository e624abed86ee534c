/*
 * Holds one text fragment, listed in a SentimentScore's highlightList.
 */
package sdk.hotels.search

class Highlight(
    val text: String
)
