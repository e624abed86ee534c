package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each option is a map from a string key to that option's value, so one response holds values for
 * many keys at once. A key missing from a map yields no value. The beds map nests a further
 * string-to-count map. Any map may be null when the option is absent.
 */
data class SearchResultProposalOptionsResponseBody (
    @c_2("refundable")
    val refundable: Map<String, Boolean>?,
    @c_2("available")
    val available: Map<String, Int>?,
    @c_2("breakfast")
    val breakfast: Map<String, String>?,
    @c_2("card_required")
    val cardRequired: Map<String, Boolean>?,
    @c_2("deposit")
    val deposit: Map<String, Boolean>?,
    @c_2("free_wifi")
    val freeWifi: Map<String, Boolean>?,
    @c_2("smoking")
    val smoking: Map<String, Boolean>?,
    @c_2("penthouse")
    val penthouse: Map<String, Boolean>?,
    @c_2("all_inclusive")
    val allInclusive: Map<String, Boolean>?,
    @c_2("air_conditioner")
    val airConditioner: Map<String, Boolean>?,
    @c_2("fan")
    val fan: Map<String, Boolean>?,
    @c_2("balcony")
    val balcony: Map<String, Boolean>?,
    @c_2("terrace")
    val terrace: Map<String, Boolean>?,
    @c_2("private_bathroom")
    val privateBathroom: Map<String, Boolean>?,
    @c_2("view_sentence")
    val viewSentence: Map<String, String>?,
    @c_2("without_card_required")
    val withoutCardRequired: Map<String, Boolean>?,
    @c_2("without_deposit")
    val withoutDeposit: Map<String, Boolean>?,
    @c_2("half_board")
    val halfBoard: Map<String, Boolean>?,
    @c_2("full_board")
    val fullBoard: Map<String, Boolean>?,
    @c_2("ultra_all_inclusive")
    val ultraAllInclusive: Map<String, Boolean>?,
    @c_2("pay_later")
    val payLater: Map<String, Boolean>?,
    @c_2("pay_now")
    val payNow: Map<String, Boolean>?,
    @c_2("private_pool")
    val privatePool: Map<String, Boolean>?,
    @c_2("bedrooms")
    val bedrooms: Map<String, Int>?,
    @c_2("beds")
    val beds: Map<String, Map<String, Int>>?,
    @c_2("dormitory")
    val dormitory: Map<String, Boolean>?,
)
