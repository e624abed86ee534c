/*
 * Holds one highlight's text, taken from the JSON "text" key.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class HighlightDto(
    @SerializedName("text")
    val text: String
)
