/*
 * Lists the optional room features and payment terms of one proposal. Every field is nullable, so
 * an absent value stays null when SearchResultProposalDTO copies it into a FoundHotelProposal.
 */
package sdk.hotels.search

data class SearchResultProposalOptionsDTO(
    val refundable: Boolean?,
    val available: Int?,
    val breakfast: String?,
    val cardRequired: Boolean?,
    val deposit: Boolean?,
    val freeWifi: Boolean?,
    val smoking: Boolean?,
    val penthouse: Boolean?,
    val allInclusive: Boolean?,
    val airConditioner: Boolean?,
    val fan: Boolean?,
    val balcony: Boolean?,
    val terrace: Boolean?,
    val privateBathroom: Boolean?,
    val viewSentence: String?,
    val withoutCardRequired: Boolean?,
    val withoutDeposit: Boolean?,
    val halfBoard: Boolean?,
    val fullBoard: Boolean?,
    val ultraAllInclusive: Boolean?,
    val payLater: Boolean?,
    val payNow: Boolean?,
    val privatePool: Boolean?,
    val bedrooms: Int?,
    val bedsDouble: Int?,
    val bedsTwin: Int?,
    val dormitory: Boolean?
)
