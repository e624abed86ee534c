package app.hotels.search

import n6.c_2

/**
 * Single-text wrapper with the same shape as HighlightDto, kept as a separate type.
 */
internal class SentenceDto(
    @c_2("text")
    val text: String
)
