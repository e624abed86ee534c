/*
 * Groups hotel, language and room dictionaries, each a nullable list of SlugName values.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class ProposalDictionaries(
    @SerializedName("hotel")
    val hotel: OptionValues?,

    @SerializedName("language")
    val language: OptionValues?,

    @SerializedName("room")
    val room: OptionValues?,
)
