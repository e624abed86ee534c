package app.flights.search

import com.google.gson.annotations.SerializedName
/**
 * Optional answer parts the client can show (ticket badges).
 */
internal class ClientFeatures(
    @SerializedName("badges")
    private val badges: Boolean
)
