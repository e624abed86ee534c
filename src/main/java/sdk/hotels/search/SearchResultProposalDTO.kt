/*
 * Describes one room offer from a hotel search and converts it into a FoundHotelProposal. The
 * price stays private and is read through getPrice(). toFoundHotelProposal copies the top-level
 * fields directly and takes each feature or payment flag from the nested options object.
 */
package sdk.hotels.search

import com.welvono.sdk.hotels.utils.FoundHotelProposal

data class SearchResultProposalDTO(
    val name: String?,
    val gateId: Int,
    val internalTypeId: String,
    val roomId: Int,
    private val price: Double,
    val priceUsd: Double?,
    val deeplink: String,
    val options: SearchResultProposalOptionsDTO?
){
    /**
     * Exposes the private price through a method rather than a public property.
     */
    fun getPrice() = price

    /**
     * When options is null, every option-derived argument becomes null through the safe calls.
     * priceUsd is not passed on, so only the local-currency price reaches FoundHotelProposal.
     */
    fun toFoundHotelProposal() : FoundHotelProposal =
        FoundHotelProposal(
            available = options?.available, name = name, gateId = gateId, internalTypeId =
            internalTypeId, roomId = roomId, deeplink = deeplink, price = price, refundable = options
                ?.refundable, breakfast = options?.breakfast, cardRequired = options?.cardRequired,
            deposit = options?.deposit, freeWifi = options?.freeWifi, smoking = options?.smoking,
            penthouse = options?.penthouse, allInclusive = options?.allInclusive, airConditioner =
            options?.airConditioner, fan = options?.fan, balcony = options?.balcony, terrace =
            options?.terrace, privateBathroom = options?.privateBathroom, viewSentence = options
                ?.viewSentence, withoutCardRequired = options?.withoutCardRequired, withoutDeposit =
            options?.withoutDeposit, halfBoard = options?.halfBoard, fullBoard = options?.fullBoard,
            ultraAllInclusive = options?.ultraAllInclusive, payLater = options?.payLater, payNow =
            options?.payNow, privatePool = options?.privatePool, bedrooms = options?.bedrooms,
            bedsDouble = options?.bedsDouble, bedsTwin = options?.bedsTwin, dormitory = options
                ?.dormitory)
}
