package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only summarySentences may be null; every other field must be present.
 */
internal class ReviewSummaryDto(
    @c_2("score")
    val score: Int,

    @c_2("review_count")
    val reviewCount: Int,

    @c_2("category_name")
    val categoryName: String,

    @c_2("short_text")
    val shortText: String,

    @c_2("highlight_list")
    val highlights: List<HighlightDto>,

    @c_2("summary_sentence_list")
    val summarySentences: List<SentenceDto>?
)
