/*
 * Holds a min and max time string; toString prints both quoted, as { min: "a", max: "b" }.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName
internal class TimeRange(
    @SerializedName("min")
    private val min: String,
    @SerializedName("max")
    private val max: String
) {
    override fun toString(): String {
        return "{ min: \"$min\", max: \"$max\" }"
    }
}
