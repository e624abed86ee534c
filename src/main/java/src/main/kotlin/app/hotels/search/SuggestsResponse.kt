package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each item maps one to one to a HotelOffer through toSuggestModel.
 */
internal class SuggestsResponse(@c_2("suggests") val suggests: List<SuggestItem>)
