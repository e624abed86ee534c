/*
 * Converts a raw availability search body into an AvailabilityModel. mapAvailability is the entry
 * point: it maps each gate entry through mapRate and each hotel entry through mapRoomGroups.
 * mapRoomGroups maps every proposal with mapRoom, which in turn flattens the proposal's options
 * through mapRoomFilters. Map keys from the response are carried over unchanged at each level.
 */
package app.hotels.search

import sdk.hotels.search.AgencyGate
import sdk.hotels.search.AvailabilityModel
import sdk.hotels.search.SearchResultHotelsDTO as SearchResultHotels
import sdk.hotels.search.SearchResultProposalDTO as SearchResultProposal
import sdk.hotels.search.SearchResultProposalOptionsDTO as SearchResultProposalOptions

/**
 * A missing hotels map becomes an empty map rather than null, while gates and isStop are passed on
 * as they arrive.
 */
internal fun SearchResultBody.mapAvailability(): AvailabilityModel {
    return AvailabilityModel(
        gates = gates.mapValues { it.value.mapRate() },
        isStop = isStop,
        hotels = hotels?.mapValues { it.value.mapRoomGroups() }.orEmpty()
    )
}


internal fun Gate.mapRate(): AgencyGate {
    return AgencyGate(
        name = name,
        type = type
    )
}

internal fun SearchResultHotelsResponseBody.mapRoomGroups(): SearchResultHotels {
    return SearchResultHotels(
        proposals = proposals.map { it.mapRoom() }
    )
}

/**
 * options stays null when the response carries none; otherwise it is flattened by mapRoomFilters.
 */
internal fun RateOffer.mapRoom(): SearchResultProposal {
    return SearchResultProposal(
        name = name,
        gateId = gateId,
        internalTypeId = internalTypeId,
        roomId = roomId,
        price = price,
        priceUsd = priceUsd,
        deeplink = deeplink,
        options = options?.mapRoomFilters()
    )
}

/**
 * Each option arrives as a map, and only its "val" entry is kept, so an absent option or an absent
 * "val" yields null. Beds nest one level deeper. For example, beds = {"val": {"double": x, "twin":
 * y}} gives bedsDouble x and bedsTwin y, and a "val" lacking "twin" leaves bedsTwin null.
 */
internal fun SearchResultProposalOptionsResponseBody.mapRoomFilters(): SearchResultProposalOptions {
    return SearchResultProposalOptions(
        refundable = refundable?.get("val"),
        available= available?.get("val"),
        breakfast = breakfast?.get("val"),
        cardRequired = cardRequired?.get("val"),
        deposit = deposit?.get("val"),
        freeWifi = freeWifi?.get("val"),
        smoking = smoking?.get("val"),
        penthouse = penthouse?.get("val"),
        allInclusive = allInclusive?.get("val"),
        airConditioner = airConditioner?.get("val"),
        fan = fan?.get("val"),
        balcony = balcony?.get("val"),
        terrace = terrace?.get("val"),
        privateBathroom = privateBathroom?.get("val"),
        viewSentence = viewSentence?.get("val"),
        withoutCardRequired = withoutCardRequired?.get("val"),
        withoutDeposit = withoutDeposit?.get("val"),
        halfBoard = halfBoard?.get("val"),
        fullBoard = fullBoard?.get("val"),
        ultraAllInclusive = ultraAllInclusive?.get("val"),
        payLater = payLater?.get("val"),
        payNow = payNow?.get("val"),
        privatePool = privatePool?.get("val"),
        bedrooms = bedrooms?.get("val"),
        bedsDouble = beds?.get("val")?.get("double"),
        bedsTwin = beds?.get("val")?.get("twin"),
        dormitory = dormitory?.get("val")
    )
}
