package app.hotels.search

import n6.c_2

/**
 * Для [ProposalDictionaries]
 */
class OptionValues(
    @c_2("values")
    val values: List<SlugName>?
)
