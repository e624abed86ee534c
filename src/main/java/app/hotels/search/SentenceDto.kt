/*
 * Holds one sentence's text from the JSON "text" key.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SentenceDto(
    @SerializedName("text")
    val text: String
)
