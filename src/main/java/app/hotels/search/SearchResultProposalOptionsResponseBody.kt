/*
 * Holds proposal options column-wise: one map per option, each keyed by a string, instead of one
 * object per key; as a data class, instances compare and copy by these maps.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
/**
 * Most maps hold Boolean flags, but available and bedrooms hold counts, breakfast and viewSentence
 * hold text, and beds nests a second string-to-count map. Any map is null when its key is absent,
 * which differs from an empty map. Opposite flags such as card_required and without_card_required,
 * deposit and without_deposit, or pay_later and pay_now arrive as separate maps, and nothing here
 * ties them together.
 */
data class SearchResultProposalOptionsResponseBody (
    @SerializedName("refundable")
    val refundable: Map<String, Boolean>?,
    @SerializedName("available")
    val available: Map<String, Int>?,
    @SerializedName("breakfast")
    val breakfast: Map<String, String>?,
    @SerializedName("card_required")
    val cardRequired: Map<String, Boolean>?,
    @SerializedName("deposit")
    val deposit: Map<String, Boolean>?,
    @SerializedName("free_wifi")
    val freeWifi: Map<String, Boolean>?,
    @SerializedName("smoking")
    val smoking: Map<String, Boolean>?,
    @SerializedName("penthouse")
    val penthouse: Map<String, Boolean>?,
    @SerializedName("all_inclusive")
    val allInclusive: Map<String, Boolean>?,
    @SerializedName("air_conditioner")
    val airConditioner: Map<String, Boolean>?,
    @SerializedName("fan")
    val fan: Map<String, Boolean>?,
    @SerializedName("balcony")
    val balcony: Map<String, Boolean>?,
    @SerializedName("terrace")
    val terrace: Map<String, Boolean>?,
    @SerializedName("private_bathroom")
    val privateBathroom: Map<String, Boolean>?,
    @SerializedName("view_sentence")
    val viewSentence: Map<String, String>?,
    @SerializedName("without_card_required")
    val withoutCardRequired: Map<String, Boolean>?,
    @SerializedName("without_deposit")
    val withoutDeposit: Map<String, Boolean>?,
    @SerializedName("half_board")
    val halfBoard: Map<String, Boolean>?,
    @SerializedName("full_board")
    val fullBoard: Map<String, Boolean>?,
    @SerializedName("ultra_all_inclusive")
    val ultraAllInclusive: Map<String, Boolean>?,
    @SerializedName("pay_later")
    val payLater: Map<String, Boolean>?,
    @SerializedName("pay_now")
    val payNow: Map<String, Boolean>?,
    @SerializedName("private_pool")
    val privatePool: Map<String, Boolean>?,
    @SerializedName("bedrooms")
    val bedrooms: Map<String, Int>?,
    @SerializedName("beds")
    val beds: Map<String, Map<String, Int>>?,
    @SerializedName("dormitory")
    val dormitory: Map<String, Boolean>?,
)
