package app.hotels.search

import com.google.gson.annotations.SerializedName
/**
 * Для [ProposalDictionaries]
 */
internal class OptionValues(
    @SerializedName("values")
    val values: List<SlugName>?
)
