package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both bounds are quoted in toString, for example { min: "a", max: "b" }.
 */
internal class TimeRange(
    @c_2("min")
    private val min: String,
    @c_2("max")
    private val max: String
) {
    override fun toString(): String {
        return "{ min: \"$min\", max: \"$max\" }"
    }
}
