/*
 * Gson-bound record holding one badge's code, read from the "code" key.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgeDto(
    @SerializedName("code")
    val code: String
)
