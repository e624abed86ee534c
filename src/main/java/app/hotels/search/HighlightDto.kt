package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Single-text entry of ReviewSummaryDto.highlights.
 */
internal class HighlightDto(
    @c_2("text")
    val text: String
)
