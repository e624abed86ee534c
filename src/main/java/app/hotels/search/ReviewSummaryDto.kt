/*
 * Gson model of a review summary: an Int score, review count, category name, short text and
 * highlight list. The summary sentence list is the only nullable field.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class ReviewSummaryDto(
    @SerializedName("score")
    val score: Int,

    @SerializedName("review_count")
    val reviewCount: Int,

    @SerializedName("category_name")
    val categoryName: String,

    @SerializedName("short_text")
    val shortText: String,

    @SerializedName("highlight_list")
    val highlights: List<HighlightDto>,

    @SerializedName("summary_sentence_list")
    val summarySentences: List<SentenceDto>?
)
