package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Для [ProposalDictionaries]
 */
internal class OptionValues(
    @c_2("values")
    val values: List<SlugName>?
)
