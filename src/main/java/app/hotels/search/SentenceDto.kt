package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Single-text wrapper with the same shape as HighlightDto, kept as a separate type.
 */
internal class SentenceDto(
    @c_2("text")
    val text: String
)
