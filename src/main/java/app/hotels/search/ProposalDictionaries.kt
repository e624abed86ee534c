package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each dictionary may be absent, and a null dictionary differs from an empty value list.
 */
internal class ProposalDictionaries(
    @c_2("hotel")
    val hotel: OptionValues?,

    @c_2("language")
    val language: OptionValues?,

    @c_2("room")
    val room: OptionValues?,
)
