/*
 * Gson model that pairs a slug with a name; both are required.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SlugName(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String
)
