/*
 * Converts a flight search-results response body into DTOs, dropping any entry that lacks required
 * fields instead of failing the whole response. Most types with required fields come in pairs: a
 * private isValid… check and a to…Dto builder. The builder returns null when the check fails.
 * Otherwise it applies !! only to fields the check has already confirmed. List and map helpers
 * then remove the nulls with mapNotNull, so one bad item simply disappears.
 * toSearchResultsResponseDto is the entry point and walks tickets, flight legs, places, agents,
 * alliances and direct flights. Types without a check copy their fields and leave absent nested
 * parts null.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.AdditionalTariffInfoDTO
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.AirportsDTO
import com.welvono.sdk.internal.domain.flights.AlliancesDTO
import com.welvono.sdk.internal.domain.flights.BadgesDTO
import com.welvono.sdk.internal.domain.flights.BadgesMetaDTO
import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.ColorsDTO
import com.welvono.sdk.internal.domain.flights.CountriesDTO
import com.welvono.sdk.internal.domain.flights.DatetimeDTO
import com.welvono.sdk.internal.domain.flights.DepartureArrivalTimeDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.DurationDTO
import com.welvono.sdk.internal.domain.flights.EquipmentDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesBaggageDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesPriceDTO
import com.welvono.sdk.internal.domain.flights.IsFromConfigDTO
import com.welvono.sdk.internal.domain.flights.MarketingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.MergedTermsInfoDTO
import com.welvono.sdk.internal.domain.flights.MetaDTO
import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.NameDTO
import com.welvono.sdk.internal.domain.flights.OperatingCarrierDesignatorDTO
import com.welvono.sdk.internal.domain.flights.PassengersDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.ScheduleDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsCoordinatesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TariffInfoDTO
import com.welvono.sdk.internal.domain.flights.TechnicalStopsDTO
import com.welvono.sdk.internal.domain.flights.TermsInfoDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TransferDurationDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO
import com.welvono.sdk.internal.domain.flights.VisaRulesDTO

import flightsearch.mapping.hasBadgeType
import flightsearch.mapping.toBadgeType
import flightsearch.mapping.toFlightType

/**
 * Elvis binds tighter than &&, so each "?: false" covers only its own term. A null
 * cheapestTicket makes this check fail; it does not short-circuit the rest of the expression.
 */
private fun DirectFlightsResponseBody.isValidDirectFlightsResponse(): Boolean = airlines != null &&
        cheapestTicket?.isValidTicketsResponse() ?: false &&
        groupKey != null

/**
 * Every !! here is covered by the check. Because cheapestTicket passed isValidTicketsResponse,
 * toTicketsDto cannot return null, so the trailing !! holds. exceptionMessage and schedule are
 * optional and pass through, with schedule staying null when absent. Any field added with !! must
 * also be added to isValidDirectFlightsResponse, or a response missing it will throw instead of
 * being dropped.
 */
internal fun DirectFlightsResponseBody.toDirectFlightsDto(): DirectFlightsDTO? = if (isValidDirectFlightsResponse()) DirectFlightsDTO(
        airlines = airlines!!,
        cheapestTicket = cheapestTicket!!.toTicketsDto()!!,
        exceptionMessage = exceptionMessage,
        groupKey = groupKey!!,
        schedule = schedule?.toScheduleDto()
    )
    else null

/**
 * Invalid direct-flight entries are removed, so the result can be shorter than the input. Entries
 * that remain keep their relative order.
 */
internal fun List<DirectFlightsResponseBody>.toDirectFlightsDtoList(): List<DirectFlightsDTO> =
    mapNotNull(DirectFlightsResponseBody::toDirectFlightsDto)

/**
 * Each direction is mapped on its own. A missing departure or returns list stays null rather than
 * becoming empty, so callers can tell "absent" from "no dates".
 */
internal fun ScheduleResponseBody.toScheduleDto(): ScheduleDTO = ScheduleDTO(
    departure = departure?.toDatetimeDtoList(),
    returns = returns?.toDatetimeDtoList()
)

/**
 * Each element maps one to one. Nothing is validated, so size and order are unchanged.
 */
internal fun List<DatetimeResponseBody>.toDatetimeDtoList(): List<DatetimeDTO> = this.map(DatetimeResponseBody::toDatetimeDto)

internal fun DatetimeResponseBody.toDatetimeDto(): DatetimeDTO = DatetimeDTO(datetime)


/**
 * The map step yields either a key-to-DTO pair or null for each airline, and mapNotNull removes
 * the nulls. Invalid airlines therefore vanish from the result while valid ones keep their
 * original keys. The source is already a map, so toMap cannot meet duplicate keys, and the source
 * iteration order is kept.
 */
internal fun Map<String, AirlineResponseBody>.toAirlinesDtoMap(): Map<String, AirlineDTO> =
    map { (key, airline) -> airline.toAirlineDto()?.let { key to it } }.mapNotNull { it }.toMap()

/**
 * name goes through toNameDtoMap, which drops names without a default. An airline can therefore be
 * kept with a name map smaller than it arrived with, or even empty.
 */
internal fun AirlineResponseBody.toAirlineDto(): AirlineDTO? = if (isValidAirlineResponse()) AirlineDTO(
    iata = iata!!,
    isLowcost = isLowcost!!,
    name = name!!.toNameDtoMap(),
    allianceId = allianceId
)
else null

/**
 * allianceId is not checked, so an airline without an alliance is still kept.
 */
private fun AirlineResponseBody?.isValidAirlineResponse(): Boolean = this != null &&
        iata != null &&
        isLowcost != null &&
        name != null

/**
 * This is the only gate used by toNameDto, so a NameResponseBody counts as usable whenever default
 * is present.
 */
private fun NameResponseBody?.isValidNameResponse(): Boolean =
    this != null &&
            default != null
/**
 * Tickets that fail isValidTicketsResponse are removed, and the remaining tickets keep their
 * order.
 */
internal fun List<TicketsResponseBody>.toTicketsDtoList(): List<TicketsDTO> = mapNotNull(TicketsResponseBody::toTicketsDto)

/**
 * badges is mapped with ?. even though toBadgesDtoList accepts null. An absent badge list
 * therefore stays null, while a present one yields a list that may be empty.
 */
internal fun TicketsResponseBody?.toTicketsDto(): TicketsDTO? = if (isValidTicketsResponse()) TicketsDTO(
    id = this!!.id!!,
    segments = segments!!.toTicketSegmentsDtoList(),
    proposals = proposals!!.toTicketProposalsDtoList(),
    signature = signature!!,
    badges = badges?.toBadgesDtoList(),
    position = position
)
else null

/**
 * This is internal because direct-flight validation calls it. badges and position are not
 * checked, so a ticket without them still counts as valid.
 */
internal fun TicketsResponseBody?.isValidTicketsResponse(): Boolean =
    this != null &&
            id != null &&
            segments != null &&
            proposals != null &&
            signature != null

/**
 * A null receiver yields an empty list, never null. A badge is kept only when hasBadgeType accepts
 * its type. The check runs before toBadgesDto, so toBadgeType is only ever reached for types that
 * hasBadgeType accepted. For example, three badges where the middle one's type is rejected yield a
 * two-element list.
 */
internal fun List<BadgesResponseBody>?.toBadgesDtoList(): List<BadgesDTO> {
    val result = mutableListOf<BadgesDTO>()

    if (this != null) {
        for (badge in this) {
            if (hasBadgeType(badge.type)) {
                // Appending in loop order keeps the accepted badges in the order they arrived.
                result += badge.toBadgesDto()
            }
        }
    }

    return result
}

/**
 * No type check happens here. Callers are expected to go through toBadgesDtoList, which filters
 * with hasBadgeType first.
 */
internal fun BadgesResponseBody.toBadgesDto(): BadgesDTO = BadgesDTO(
    type = type.toBadgeType(),
    meta = meta.toBadgesMetaDto()
)

/**
 * meta and colors are converted without null checks, since this function calls toColorsDto
 * directly on colors.
 */
internal fun BadgesMetaResponseBody.toBadgesMetaDto(): BadgesMetaDTO = BadgesMetaDTO(
    type = type,
    name = name,
    colors = colors.toColorsDto()
)

internal fun ColorsResponseBody.toColorsDto(): ColorsDTO = ColorsDTO(
    light = light,
    dark = dark
)

/**
 * Segments missing flights or transfers are dropped, so a ticket can be kept with fewer segments
 * than it arrived with, or with none.
 */
internal fun List<TicketSegmentsResponseBody>.toTicketSegmentsDtoList(): List<TicketSegmentsDTO> = mapNotNull(TicketSegmentsResponseBody::toTicketSegmentsDto)

/**
 * Only the presence of flights and transfers is checked. The transfers inside are
 * filtered separately, so a kept segment may hold fewer transfers than were received.
 */
internal fun TicketSegmentsResponseBody.toTicketSegmentsDto(): TicketSegmentsDTO? = if (isValidTicketSegmentsResponse()) TicketSegmentsDTO(
    flights = flights!!,
    transfers = transfers!!.toTicketSegmentTransferDtoList()
)
else null

/**
 * Only presence is checked; an empty flights list still passes.
 */
private fun TicketSegmentsResponseBody.isValidTicketSegmentsResponse(): Boolean =
    this.flights != null &&
            this.transfers != null

/**
 * Transfers that fail isValidTicketSegmentTransferResponse are removed, and the survivors keep
 * their order.
 */
internal fun List<TicketSegmentTransferResponseBody>.toTicketSegmentTransferDtoList(): List<TicketSegmentTransferDTO> =
    mapNotNull(TicketSegmentTransferResponseBody::toTicketSegmentTransferDto)

/**
 * The check has already run toVisaRulesDto's own check on visaRules, so the !! after
 * toVisaRulesDto holds. tags is not checked and passes through as received.
 */
internal fun TicketSegmentTransferResponseBody.toTicketSegmentTransferDto(): TicketSegmentTransferDTO? = if (isValidTicketSegmentTransferResponse()) TicketSegmentTransferDTO(
    nightTransfer = nightTransfer!!,
    recheckBaggage = recheckBaggage!!,
    visaRules = visaRules!!.toVisaRulesDto()!!,
    tags = tags
)
else null

/**
 * A transfer without a valid visaRules is dropped whole rather than kept without a visa rule.
 * Passing this check means toVisaRulesDto returns non-null, so the !! after it holds.
 */
private fun TicketSegmentTransferResponseBody.isValidTicketSegmentTransferResponse(): Boolean =
    this.nightTransfer != null &&
            this.recheckBaggage != null &&
            this.visaRules?.isValidVisaRulesResponse() ?: false

/**
 * Accepts a null receiver, in which case the check fails and null is returned.
 */
internal fun VisaRulesResponseBody?.toVisaRulesDto(): VisaRulesDTO? = if (isValidVisaRulesResponse()) VisaRulesDTO(
    required = this!!.required!!
)
else null

private fun VisaRulesResponseBody?.isValidVisaRulesResponse(): Boolean =
    this != null &&
            required != null

/**
 * Proposals that fail isValidTicketProposalsResponse are removed, so a ticket can be kept with no
 * proposals at all.
 */
internal fun List<TicketProposalsResponseBody>.toTicketProposalsDtoList(): List<TicketProposalsDTO> =
    mapNotNull(TicketProposalsResponseBody::toTicketProposalsDto)

/**
 * price, pricePerPerson and unifiedPrice are each confirmed by isValidPriceResponse, so their
 * toPriceDto calls cannot return null and the trailing !! holds. flightTerms may lose entries
 * whose terms are invalid, and each transferTerms inner list may lose entries too. minimumFare is
 * optional and stays null when absent.
 */
internal fun TicketProposalsResponseBody.toTicketProposalsDto(): TicketProposalsDTO? = if (isValidTicketProposalsResponse()) TicketProposalsDTO(
    id = id!!,
    price = price!!.toPriceDto()!!,
    pricePerPerson = pricePerPerson!!.toPriceDto()!!,
    agentId = agentId!!,
    flightTerms = flightTerms!!.toTicketProposalsFlightTermDtoMap(),
    transferTerms = transferTerms!!.toTransferTermsDtoListList(),
    unifiedPrice = unifiedPrice!!.toPriceDto()!!,
    fromMainAirline = fromMainAirline!!,
    minimumFare = minimumFare?.toMinimumFareDto()

)
else null

/**
 * A price that is present but missing currencyCode or value fails the whole proposal here, rather
 * than leaving that price null. minimumFare is not checked.
 */
private fun TicketProposalsResponseBody?.isValidTicketProposalsResponse(): Boolean =
    this != null &&
            id != null &&
            price?.isValidPriceResponse() ?: false &&
            pricePerPerson?.isValidPriceResponse() ?: false &&
            agentId != null &&
            flightTerms != null &&
            transferTerms != null &&
            unifiedPrice?.isValidPriceResponse() ?: false &&
            fromMainAirline != null

/**
 * The arguments are positional. Both baggage values share one type, and the four tariff values
 * share another, so their order must follow MinimumFareDTO's parameters exactly. A swap between
 * values of the same type would still compile.
 */
internal fun MinimumFareResponseBody.toMinimumFareDto(): MinimumFareDTO = MinimumFareDTO(
    baggage?.toBaggageDto(),
    handbags?.toBaggageDto(),
    returnBeforeFlight?.toTariffInfoDto(),
    returnAfterFlight?.toTariffInfoDto(),
    changeBeforeFlight?.toTariffInfoDto(),
    changeAfterFlight?.toTariffInfoDto()
)

/**
 * Flight terms that fail their check are removed along with their keys. The map step yields null
 * for those terms, and mapNotNull discards them.
 */
internal fun Map<String, TicketProposalsFlightTermResponseBody>.toTicketProposalsFlightTermDtoMap(): Map<String, TicketProposalsFlightTermDTO> =
    mapNotNull { (key, ticketProposalsFlightTerm) -> ticketProposalsFlightTerm.toTicketProposalsFlightTermDto()?.let { key to it } }.toMap()

/**
 * fareCode, tripClass, isCharter and mergedTermsInfo have been confirmed present. tripClass passes
 * through the imported toFlightType. The remaining fields are optional and are converted only when
 * present.
 */
internal fun TicketProposalsFlightTermResponseBody.toTicketProposalsFlightTermDto(): TicketProposalsFlightTermDTO? = if (isValidTicketProposalsFlightTermResponseBody()) TicketProposalsFlightTermDTO(
    fareCode = fareCode!!,
    tripClass = tripClass!!.toFlightType(),
    seatsAvailable = seatsAvailable,
    marketingCarrierDesignator = marketingCarrierDesignator?.toMarketingCarrierDesignatorDto(),
    baggage = baggage?.toBaggageDto(),
    handbags = handbags?.toBaggageDto(),
    additionalTariffInfo = additionalTariffInfo?.toAdditionalTariffInfoDto(),
    isCharter = isCharter!!,
    mergedTermsInfo = mergedTermsInfo!!.toMergedTermsInfoDto()
)
else null

/**
 * seatsAvailable, marketingCarrierDesignator, baggage, handbags and additionalTariffInfo are not
 * checked, so a term missing any of them is still kept.
 */
private fun TicketProposalsFlightTermResponseBody?.isValidTicketProposalsFlightTermResponseBody(): Boolean =
    this != null &&
            fareCode != null &&
            tripClass != null &&
            isCharter != null &&
            mergedTermsInfo != null

/**
 * Fields are copied as received, with no presence check, unlike the operating carrier designator,
 * which requires all three.
 */
internal fun MarketingCarrierDesignatorResponseBody.toMarketingCarrierDesignatorDto(): MarketingCarrierDesignatorDTO = MarketingCarrierDesignatorDTO(
    carrier = carrier,
    airlineId = airlineId,
    number = number
)

/**
 * Each dimension is copied unchecked, so any of them can be null in the DTO.
 */
internal fun BaggageResponseBody.toBaggageDto(): BaggageDTO = BaggageDTO(
    count = count,
    weight = weight,
    height = height,
    length = length,
    sumDimension = sumDimension,
    totalWeight = totalWeight,
    width = width
)

/**
 * Each of the four tariff cases is converted only when present. A missing case stays null.
 */
internal fun AdditionalTariffInfoResponseBody.toAdditionalTariffInfoDto(): AdditionalTariffInfoDTO = AdditionalTariffInfoDTO(
    returnBeforeFlight = returnBeforeFlight?.toTariffInfoDto(),
    returnAfterFlight = returnAfterFlight?.toTariffInfoDto(),
    changeBeforeFlight = changeBeforeFlight?.toTariffInfoDto(),
    changeAfterFlight = changeAfterFlight?.toTariffInfoDto()
)

/**
 * penalty goes through toPriceDto, which returns null when currencyCode or value is missing. A
 * partial penalty therefore becomes null here instead of dropping the tariff info.
 */
internal fun TariffInfoResponseBody.toTariffInfoDto(): TariffInfoDTO = TariffInfoDTO(
    available = available,
    penalty = penalty?.toPriceDto()
)

/**
 * All eight term kinds are optional and independent. An absent one stays null, and the others are
 * still mapped.
 */
internal fun MergedTermsInfoResponseBody.toMergedTermsInfoDto(): MergedTermsInfoDTO = MergedTermsInfoDTO(
    seatAtRegistration = seatAtRegistration?.toTermsInfoDto(),
    seatAtPurchase = seatAtPurchase?.toTermsInfoDto(),
    returnBeforeFlight = returnBeforeFlight?.toTermsInfoDto(),
    returnAfterFlight = returnAfterFlight?.toTermsInfoDto(),
    changeBeforeFlight = changeBeforeFlight?.toTermsInfoDto(),
    changeAfterFlight = changeAfterFlight?.toTermsInfoDto(),
    baggage = baggage?.toTermsInfoDto(),
    handbags = handbags?.toTermsInfoDto()
)

/**
 * isFromConfig is the only field and stays null when absent.
 */
internal fun TermsInfoResponseBody.toTermsInfoDto(): TermsInfoDTO = TermsInfoDTO(
    isFromConfig = isFromConfig?.toIsFromConfigDto()
)

internal fun IsFromConfigResponseBody.toIsFromConfigDto(): IsFromConfigDTO = IsFromConfigDTO(
    available = available,
    penaltyCurrencyCode = penaltyCurrencyCode,
    penaltyValue = penaltyValue
)

/**
 * The outer mapNotNull never drops anything, because each inner conversion returns a list and
 * never null. The outer list keeps its size and order. Each inner list loses the entries whose
 * isVirtualInterline is missing and can end up empty. For example, [[a, b], [c]] with b
 * lacking the flag becomes [[a], [c]].
 */
internal fun List<List<TransferTermsResponseBody>>.toTransferTermsDtoListList(): List<List<TransferTermsDTO>> =
    mapNotNull { it.toTransferTermsDtoList() }

/**
 * Entries lacking isVirtualInterline are removed, so the returned list can be shorter than the
 * input, or empty.
 */
internal fun List<TransferTermsResponseBody>.toTransferTermsDtoList(): List<TransferTermsDTO> =
    mapNotNull(TransferTermsResponseBody::toTransferTermsDto)

/**
 * The !! holds because isValidTransferTermsResponse checked this same field.
 */
internal fun TransferTermsResponseBody.toTransferTermsDto(): TransferTermsDTO? = if (isValidTransferTermsResponse()) TransferTermsDTO(
    isVirtualInterline = isVirtualInterline!!
)
else null

private fun TransferTermsResponseBody.isValidTransferTermsResponse(): Boolean = this.isVirtualInterline != null

/**
 * Returns null rather than throwing when either field is missing. For example, a price carrying
 * currencyCode but no value maps to null.
 */
internal fun PriceResponseBody?.toPriceDto(): PriceDTO? = if (isValidPriceResponse()) PriceDTO(this!!.currencyCode!!, this.value!!)
else null

private fun PriceResponseBody?.isValidPriceResponse(): Boolean =
    this != null &&
            currencyCode != null &&
            value != null

/**
 * Legs that fail isValidSearchResultsFlightLegsResponse are removed, and the survivors keep their
 * order.
 */
internal fun List<SearchResultsFlightLegsResponseBody>.toSearchResultsFlightLegsDtoList(): List<SearchResultsFlightLegsDTO> =
    mapNotNull(SearchResultsFlightLegsResponseBody::toSearchResultsFlightLegsDto)

/**
 * The check confirmed every field used with !!, including the nested operating carrier and
 * equipment checks, so both converters return non-null here.
 */
internal fun SearchResultsFlightLegsResponseBody.toSearchResultsFlightLegsDto(): SearchResultsFlightLegsDTO? = if (isValidSearchResultsFlightLegsResponse()) SearchResultsFlightLegsDTO(
    origin = origin!!,
    destination = destination!!,
    // The API sends ISO "yyyy-MM-ddTHH:mm:ss"; the date-time formatters read "yyyy-MM-dd HH:mm".
    localDepartureDateTime = localDepartureDateTime!!.replace('T', ' ').take(16),
    localArrivalDateTime = localArrivalDateTime!!.replace('T', ' ').take(16),
    departureUnixTimestamp = departureUnixTimestamp!!,
    arrivalUnixTimestamp = arrivalUnixTimestamp!!,
    operatingCarrierDesignator = operatingCarrierDesignator?.toOperatingCarrierDesignatorDto()!!,
    equipment = equipment?.toEquipmentDto()!!,
    technicalStops = technicalStops!!.toTechnicalStopsDtoList(),
    signature = signature!!
)
else null

/**
 * Every field of a leg is required. operatingCarrierDesignator and equipment must also pass their
 * own checks, so a leg whose equipment lacks a name is dropped whole. The parentheses around the
 * equipment term do not change the meaning, because Elvis already binds tighter than &&.
 */
private fun SearchResultsFlightLegsResponseBody?.isValidSearchResultsFlightLegsResponse(): Boolean =
    this != null &&
            origin != null &&
            destination != null &&
            localDepartureDateTime != null &&
            localArrivalDateTime != null &&
            departureUnixTimestamp != null &&
            arrivalUnixTimestamp != null &&
            operatingCarrierDesignator?.isValidOperatingCarrierDesignatorResponse() ?: false &&
            (equipment?.isValidEquipmentResponse() ?: false) &&
            technicalStops != null &&
            signature != null

/**
 * All three fields are required. A designator missing any of them maps to null.
 */
internal fun OperatingCarrierDesignatorResponseBody?.toOperatingCarrierDesignatorDto(): OperatingCarrierDesignatorDTO? = if
        (isValidOperatingCarrierDesignatorResponse()) OperatingCarrierDesignatorDTO(this!!.carrier!!, this.airlineId!!, this.number!!)
    else null

private fun OperatingCarrierDesignatorResponseBody?.isValidOperatingCarrierDesignatorResponse(): Boolean =
    this != null &&
            carrier != null &&
            airlineId != null &&
            number != null

/**
 * The arguments are positional in the order code, type, name, and all three must be present.
 */
internal fun EquipmentResponseBody?.toEquipmentDto(): EquipmentDTO? = if (isValidEquipmentResponse()) EquipmentDTO(this!!.code!!, this.type!!, this.name!!)
else null

private fun EquipmentResponseBody?.isValidEquipmentResponse(): Boolean =
    this != null &&
            code != null &&
            type != null &&
            name != null

/**
 * Stops without an airportCode are removed. An empty result is still a valid value for a leg.
 */
internal fun List<TechnicalStopsResponseBody>.toTechnicalStopsDtoList(): List<TechnicalStopsDTO> = mapNotNull(TechnicalStopsResponseBody::toTechnicalStopsDto)

/**
 * The single required field is airportCode. The check accepts a nullable receiver, though this
 * caller is non-null.
 */
internal fun TechnicalStopsResponseBody.toTechnicalStopsDto(): TechnicalStopsDTO? = if (isValidTechnicalStopsResponse()) TechnicalStopsDTO(airportCode!!) else null

private fun TechnicalStopsResponseBody?.isValidTechnicalStopsResponse(): Boolean = this != null && airportCode != null

/**
 * Cities that fail isValidCitiesResponse are dropped together with their keys.
 */
internal fun Map<String, CitiesResponseBody>.toCitiesDtoMap(): Map<String, CitiesDTO> =
    mapNotNull { (key, city) -> city.toCitiesDto()?.let { key to it } }.toMap()

/**
 * Airports that fail isValidAirportsResponse, including ones with incomplete coordinates, are
 * dropped together with their keys.
 */
internal fun Map<String, AirportsResponseBody>.toAirportsDtoMap(): Map<String, AirportsDTO> =
    mapNotNull { (key, airports) -> airports.toAirportsDto()?.let { key to it } }.toMap()

/**
 * coordinates were validated by the check, so toSearchResultsCoordinatesDto returns non-null.
 * hasTransitZone is optional and copied as received. The name map may end up smaller after
 * toNameDtoMap.
 */
internal fun AirportsResponseBody?.toAirportsDto(): AirportsDTO? = if (isValidAirportsResponse()) AirportsDTO(
    name = this!!.name!!.toNameDtoMap(),
    code = this.code!!,
    cityCode = this.cityCode!!,
    coordinates = this.coordinates!!.toSearchResultsCoordinatesDto()!!,
    hasTransitZone = hasTransitZone
)
else null

/**
 * Coordinates that are present but lack lat or lng fail the whole airport, not just its
 * coordinates.
 */
private fun AirportsResponseBody?.isValidAirportsResponse(): Boolean =
    this != null &&
            name != null &&
            code != null &&
            cityCode != null &&
            coordinates?.isValidSearchResultsCoordinatesResponse() ?: false

/**
 * Both lat and lng must be present, and neither is range-checked.
 */
internal fun SearchResultsCoordinatesResponseBody?.toSearchResultsCoordinatesDto(): SearchResultsCoordinatesDTO? = if (isValidSearchResultsCoordinatesResponse()) SearchResultsCoordinatesDTO(
    lat = this!!.lat!!,
    lng = this.lng!!
)
else null

private fun SearchResultsCoordinatesResponseBody?.isValidSearchResultsCoordinatesResponse(): Boolean =
    this != null &&
            lat != null &&
            lng != null

/**
 * Each of the three maps is filtered independently, so an airport can remain even if its city was
 * dropped, and the reverse. Nothing here checks that they refer to each other.
 */
internal fun PlacesResponseBody.toPlacesDto(): PlacesDTO = PlacesDTO(
    airports = airports.toAirportsDtoMap(),
    cities = cities.toCitiesDtoMap(),
    countries = countries.toCountriesDtoMap()
)

/**
 * Countries without code or name are dropped with their keys.
 */
internal fun Map<String, CountriesResponseBody>.toCountriesDtoMap(): Map<String, CountriesDTO> =
    mapNotNull { (key, countries) -> countries.toCountriesDto()?.let { key to it } }.toMap()

/**
 * airports is copied as received and is not matched against the airports map. name goes through
 * toNameDtoMap and may lose entries.
 */
internal fun CitiesResponseBody?.toCitiesDto(): CitiesDTO? = if (isValidCitiesResponse()) CitiesDTO(
    code = this!!.code!!,
    name = this.name!!.toNameDtoMap(),
    country = this.country!!,
    timezone = this.timezone!!,
    airports = this.airports!!
)
else null

/**
 * Every field that toCitiesDto uses is required. Missing any one of them drops the city.
 */
private fun CitiesResponseBody?.isValidCitiesResponse(): Boolean =
    this != null &&
            code != null &&
            name != null &&
            country != null &&
            timezone != null &&
            airports != null

/**
 * Only default is required. The other name variants pass through as null when absent.
 */
internal fun NameResponseBody?.toNameDto(): NameDTO? = if (isValidNameResponse()) NameDTO(
    default = this!!.default!!,
    from = this.from,
    lookAt = this.lookAt,
    to = this.to,
    where = this.where,
    which = this.which
)
else null

/**
 * name is required to be present, but its map may still end up empty after invalid names are
 * filtered out.
 */
internal fun CountriesResponseBody?.toCountriesDto(): CountriesDTO? = if (isValidCountriesResponse()) CountriesDTO(
    code = this!!.code!!,
    name = this.name!!.toNameDtoMap()
)
else null

private fun CountriesResponseBody?.isValidCountriesResponse(): Boolean =
    this != null &&
            code != null &&
            name != null

/**
 * Names without default are dropped, so the result can be smaller than the input, or
 * even empty.
 */
internal fun Map<String, NameResponseBody>.toNameDtoMap(): Map<String, NameDTO> =
    mapNotNull { (key, name) -> name.toNameDto()?.let { key to it } }.toMap()

/**
 * tripClass goes through the same toFlightType conversion used for flight terms.
 */
internal fun SearchParamsResponseBody.toSearchParamsDto(): SearchParamsDTO = SearchParamsDTO(
    passengers = passengers.toPassengersDto(),
    tripClass = tripClass.toFlightType(),
    sourceKind = sourceKind
)

/**
 * The arguments are positional, so adults, children and infants must stay in the same order as
 * PassengersDTO's parameters.
 */
internal fun PassengersResponseBody.toPassengersDto(): PassengersDTO = PassengersDTO(
    adults,
    children,
    infants
)

/**
 * No validation happens here, and nothing is dropped at this level. Scalar fields are copied as
 * received, and each nested part is converted only when present, otherwise staying null.
 */
internal fun FilterBoundariesResponseBody.toFilterBoundariesDto(): FilterBoundariesDTO = FilterBoundariesDTO(
    agents = this.agents,
    airlines = this.airlines,
    alliances = this.alliances,
    airports = this.airports?.toFilterBoundariesAirportsDtoMap(),
    baggage = this.baggage?.toFilterBoundariesBaggageDto(),
    price = this.price?.toFilterBoundariesPriceDto(),
    departureArrivalTime = this.departureArrivalTime?.toDepartureArrivalTimeDtoMap(),
    transfersCount = this.transfersCount,
    transfersDuration = this.transfersDuration?.toTransferDurationDto(),
    transfersAirports = this.transfersAirports,
    hasTransfersWithAirportChange = this.hasTransfersWithAirportChange,
    hasNightTransfers = this.hasNightTransfers
)

/**
 * This uses map rather than mapNotNull, and the converter never returns null, so every source
 * entry appears in the result.
 */
internal fun Map<String, FilterBoundariesAirportsResponseBody>.toFilterBoundariesAirportsDtoMap(): Map<String, FilterBoundariesAirportsDTO> =
    map { (key, airports) -> key to airports.toFilterBoundariesAirportsDto() }.toMap()


internal fun FilterBoundariesAirportsResponseBody.toFilterBoundariesAirportsDto(): FilterBoundariesAirportsDTO = FilterBoundariesAirportsDTO(
    arrival = this.arrival,
    departure = this.departure
)

internal fun FilterBoundariesBaggageResponseBody.toFilterBoundariesBaggageDto(): FilterBoundariesBaggageDTO = FilterBoundariesBaggageDTO(
    fullBaggage = this.fullBaggage,
    noBaggage = this.noBaggage,
    largeHandbag = this.largeHandbag
)

internal fun FilterBoundariesPriceResponseBody.toFilterBoundariesPriceDto(): FilterBoundariesPriceDTO = FilterBoundariesPriceDTO(
    min = this.min,
    max = this.max
)

/**
 * The lambda always returns a pair, so mapNotNull removes nothing and every season key is kept.
 */
internal fun Map<String, DepartureArrivalTimeResponseBody>.toDepartureArrivalTimeDtoMap(): Map<String, DepartureArrivalTimeDTO> =
    mapNotNull { (key, season) -> key to season.toDepartureArrivalTimeDto() }.toMap()

/**
 * tripDuration is converted to the transfer-duration DTO type, while arrivalTime and departureTime
 * use DurationDTO. The two share the same four fields.
 */
internal fun DepartureArrivalTimeResponseBody.toDepartureArrivalTimeDto(): DepartureArrivalTimeDTO = DepartureArrivalTimeDTO(
    arrivalDate = this.arrivalDate,
    arrivalTime = this.arrivalTime?.toDurationDto(),
    departureTime = this.departureTime?.toDurationDto(),
    tripDuration = this.tripDuration?.toTransferDurationDto()
)

internal fun DurationResponseBody.toDurationDto(): DurationDTO = DurationDTO(
    min = this.min,
    max = this.max,
    buckets = this.buckets,
    bucketWidth = this.bucketWidth
)

internal fun TransferDurationResponseBody.toTransferDurationDto(): TransferDurationDTO = TransferDurationDTO(
    min = this.min,
    max = this.max,
    buckets = this.buckets,
    bucketWidth = this.bucketWidth
)
/**
 * The arguments are positional, so the three counts must match MetaDTO's parameter order.
 */
internal fun MetaResponseBody.toMetaDto(): MetaDTO = MetaDTO(
    filteredTicketsCount,
    totalTicketsCount,
    directTicketsCount
)
/**
 * isOver comes from the caller rather than from the response body. Each collection is filtered on
 * its own by the helpers above, and meta alone is optional here. directFlightsV2 feeds the
 * directFlights field. chunkId, lastUpdateTimestamp and order are copied unchanged.
 */
internal fun SearchResultsResponseBody.toSearchResultsResponseDto(isOver: Boolean): SearchResultsResponseDTO =
    SearchResultsResponseDTO(
        isOver = isOver,
        chunkId = chunkId,
        lastUpdateTimestamp = lastUpdateTimestamp,
        tickets = tickets.toTicketsDtoList(),
        flightLegs = flightLegs.toSearchResultsFlightLegsDtoList(),
        airlines = airlines.toAirlinesDtoMap(),
        places = places.toPlacesDto(),
        agents = agents.toAgentsDtoMap(),
        alliances = alliances.toAlliancesDtoMap(),
        searchParams = searchParams.toSearchParamsDto(),
        filterBoundaries = filterBoundaries.toFilterBoundariesDto(),
        meta = meta?.toMetaDto(),
        order = order,
        directFlights = directFlightsV2.toDirectFlightsDtoList()
    )

/**
 * Agents that fail isValidAgentsResponse are dropped with their keys.
 */
internal fun Map<String, AgentsResponseBody>.toAgentsDtoMap(): Map<String, AgentsDTO> =
    mapNotNull { (key, agents) -> agents.toAgentsDto()?.let { key to it } }.toMap()

/**
 * label goes through toNameDtoMap, so labels without a default are removed and the map may end up
 * empty.
 */
internal fun AgentsResponseBody?.toAgentsDto(): AgentsDTO? = if (isValidAgentsResponse()) AgentsDTO(
    id = this!!.id!!,
    gateName = this.gateName!!,
    label = this.label!!.toNameDtoMap()
)
else null

private fun AgentsResponseBody?.isValidAgentsResponse(): Boolean =
    this != null &&
            id != null &&
            gateName != null &&
            label != null

/**
 * Alliances missing id or name are dropped with their keys.
 */
internal fun Map<String, AlliancesResponseBody>.toAlliancesDtoMap(): Map<String, AlliancesDTO> =
    mapNotNull { (key, alliances) -> alliances.toAlliancesDto()?.let { key to it } }.toMap()

internal fun AlliancesResponseBody?.toAlliancesDto(): AlliancesDTO? = if (isValidAlliancesResponse()) AlliancesDTO(
    id = this!!.id!!,
    name = this.name!!
)
else null

private fun AlliancesResponseBody?.isValidAlliancesResponse(): Boolean =
    this != null &&
            id != null &&
            name != null
