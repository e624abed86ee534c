package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Optional answer parts the client can show (ticket badges).
 */
internal class ClientFeatures(
    @c_2("badges")
    private val badges: Boolean
)
