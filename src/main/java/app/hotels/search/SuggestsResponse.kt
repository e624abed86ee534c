/*
 * Gson wrapper for the list of suggest items read from "suggests".
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SuggestsResponse(@SerializedName("suggests") val suggests: List<SuggestItem>)
