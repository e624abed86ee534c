/*
 * Gson model of a required type string with an optional name.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class NamedType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String,
)
