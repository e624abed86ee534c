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
import tuples.pair

/**
 * Elvis binds tighter than &&, so each "?: false" covers only its own term. A null
 * cheapestTicketData makes this check fail; it does not short-circuit the rest of the expression.
 */
private fun DirectFlightsResponseBody.isValidDirectFlightsResponse(): Boolean = airlineList != null &&
        cheapestTicketData?.isValidTicketsResponse() ?: false &&
        groupKeyValue != null

/**
 * The !! calls cannot throw here. isValidDirectFlightsResponse checked exactly these fields,
 * including isValidTicketsResponse, which is the same condition toTicketsDto uses before it builds
 * a value.
 */
internal fun DirectFlightsResponseBody.toDirectFlightsDto(): DirectFlightsDTO? = if (isValidDirectFlightsResponse()) DirectFlightsDTO(
        airlineList = airlineList!!,
        cheapestTicketData = cheapestTicketData!!.toTicketsDto()!!,
        exceptionDetail = exceptionDetail,
        groupKey = groupKeyValue!!,
        scheduleData = scheduleData?.toScheduleDto()
    )
    else null

/**
 * Entries that fail validation are dropped, so the result may be shorter than the input.
 */
internal fun List<DirectFlightsResponseBody>.toDirectFlightsDtoList(): List<DirectFlightsDTO> =
    mapNotNull(DirectFlightsResponseBody::toDirectFlightsDto)

/**
 * Absent departure or return lists stay null rather than becoming empty, so "not sent" stays
 * distinct from "sent empty".
 */
internal fun ScheduleResponseBody.toScheduleDto(): ScheduleDTO = ScheduleDTO(
    departures = departureList?.toDatetimeDtoList(),
    returns = returnsList?.toDatetimeDtoList()
)

internal fun List<DatetimeResponseBody>.toDatetimeDtoList(): List<DatetimeDTO> = this.map(DatetimeResponseBody::toDatetimeDto)

internal fun DatetimeResponseBody.toDatetimeDto(): DatetimeDTO = DatetimeDTO(datetimeText)


/**
 * Airlines that fail validation are left out of the result, and the remaining keys are unchanged.
 * Because the source is a map, toMap never meets duplicate keys.
 */
internal fun Map<String, AirlineResponseBody>.toAirlinesDtoMap(): Map<String, AirlineDTO> =
    map { (key, airline) -> airline.toAirlineDto()?.let { key pair it } }.mapNotNull { it }.toMap()

internal fun AirlineResponseBody.toAirlineDto(): AirlineDTO? = if (isValidAirlineResponse()) AirlineDTO(
    iataCode = iataCode!!,
    fastFlightFlag = lowCostFlag!!,
    name = nameMap!!.toNameDtoMap(),
    allianceId = allianceIdValue
)
else null

/**
 * allianceIdValue is not checked, so an airline without an alliance is still kept.
 */
private fun AirlineResponseBody?.isValidAirlineResponse(): Boolean = this != null &&
        iataCode != null &&
        lowCostFlag != null &&
        nameMap != null

private fun NameResponseBody?.isValidNameResponse(): Boolean =
    this != null &&
            defaultValueAlias != null
/**
 * Invalid tickets are dropped without notice, and the rest keep input order.
 */
internal fun List<TicketsResponseBody>.toTicketsDtoList(): List<TicketsDTO> = mapNotNull(TicketsResponseBody::toTicketsDto)

/**
 * badgeItems is mapped with ?. even though toBadgesDtoList accepts null. An absent badge list
 * therefore stays null, while a present one yields a list that may be empty.
 */
internal fun TicketsResponseBody?.toTicketsDto(): TicketsDTO? = if (isValidTicketsResponse()) TicketsDTO(
    ticketId = this!!.ticketId!!,
    segmentItems = segmentItems!!.toTicketSegmentsDtoList(),
    proposalItems = proposalItems!!.toTicketProposalsDtoList(),
    signatureValue = signatureValue!!,
    badgeItems = badgeItems?.toBadgesDtoList(),
    positionValue = positionValue
)
else null

/**
 * This is internal because direct-flight validation calls it. badgeItems and positionValue are not
 * checked, so a ticket without them still counts as valid.
 */
internal fun TicketsResponseBody?.isValidTicketsResponse(): Boolean =
    this != null &&
            ticketId != null &&
            segmentItems != null &&
            proposalItems != null &&
            signatureValue != null

/**
 * Badges that hasBadgeType rejects are skipped before toBadgeType is called, so only recognised
 * types are converted. A null receiver gives an empty list, and the kept badges stay in input
 * order.
 */
internal fun List<BadgesResponseBody>?.toBadgesDtoList(): List<BadgesDTO> {
    val result = mutableListOf<BadgesDTO>()

    if (this != null) {
        for (badge in this) {
            if (hasBadgeType(badge.type)) {
                result += badge.toBadgesDto()
            }
        }
    }

    return result
}

internal fun BadgesResponseBody.toBadgesDto(): BadgesDTO = BadgesDTO(
    type = toBadgeType(type),
    meta = meta.toBadgesMetaDto()
)

internal fun BadgesMetaResponseBody.toBadgesMetaDto(): BadgesMetaDTO = BadgesMetaDTO(
    type = typeAlias,
    name = nameAlias,
    colors = colorsAlias.toColorsDto()
)

internal fun BadgeColorsResponse.toColorsDto(): ColorsDTO = ColorsDTO(
    text = text,
    background = background
)

internal fun List<TicketSegmentsResponseBody>.toTicketSegmentsDtoList(): List<TicketSegmentsDTO> = mapNotNull(TicketSegmentsResponseBody::toTicketSegmentsDto)

/**
 * Only the presence of flightIds and transferSegments is checked. The transfers inside are
 * filtered separately, so a kept segment may hold fewer transfers than were received.
 */
internal fun TicketSegmentsResponseBody.toTicketSegmentsDto(): TicketSegmentsDTO? = if (isValidTicketSegmentsResponse()) TicketSegmentsDTO(
    flightIds = flightIds!!,
    transferSegments = transferSegments!!.toTicketSegmentTransferDtoList()
)
else null

/**
 * Only presence is checked; an empty flightIds list still passes.
 */
private fun TicketSegmentsResponseBody.isValidTicketSegmentsResponse(): Boolean =
    this.flightIds != null &&
            this.transferSegments != null

internal fun List<TicketSegmentTransferResponseBody>.toTicketSegmentTransferDtoList(): List<TicketSegmentTransferDTO> =
    mapNotNull(TicketSegmentTransferResponseBody::toTicketSegmentTransferDto)

internal fun TicketSegmentTransferResponseBody.toTicketSegmentTransferDto(): TicketSegmentTransferDTO? = if (isValidTicketSegmentTransferResponse()) TicketSegmentTransferDTO(
    nightTransferFlag = nightTransferFlag!!,
    recheckBaggageFlag = recheckBaggageFlag!!,
    visaRulesInfo = visaRulesInfo!!.toVisaRulesDto()!!,
    tagList = tagList
)
else null

/**
 * A transfer without a valid visaRulesInfo is dropped whole rather than kept without a visa rule.
 * Passing this check means toVisaRulesDto returns non-null, so the !! after it holds.
 */
private fun TicketSegmentTransferResponseBody.isValidTicketSegmentTransferResponse(): Boolean =
    this.nightTransferFlag != null &&
            this.recheckBaggageFlag != null &&
            this.visaRulesInfo?.isValidVisaRulesResponse() ?: false

internal fun VisaRulesResponseBody?.toVisaRulesDto(): VisaRulesDTO? = if (isValidVisaRulesResponse()) VisaRulesDTO(
    required = this!!.requiredAlias!!
)
else null

private fun VisaRulesResponseBody?.isValidVisaRulesResponse(): Boolean =
    this != null &&
            requiredAlias != null

internal fun List<TicketProposalsResponseBody>.toTicketProposalsDtoList(): List<TicketProposalsDTO> =
    mapNotNull(TicketProposalsResponseBody::toTicketProposalsDto)

internal fun TicketProposalsResponseBody.toTicketProposalsDto(): TicketProposalsDTO? = if (isValidTicketProposalsResponse()) TicketProposalsDTO(
    id = id!!,
    priceFirst = priceFirst!!.toPriceDto()!!,
    priceSecond = priceSecond!!.toPriceDto()!!,
    proposalCount = proposalCount!!,
    flightTerms = flightTerms!!.toTicketProposalsFlightTermDtoMap(),
    transferTerms = transferTerms!!.toTransferTermsDtoListList(),
    priceThird = priceThird!!.toPriceDto()!!,
    flag = flag!!,
    minimumFare = minimumFare?.toMinimumFareDto()

)
else null

/**
 * All three prices must carry both currency and value. If any one is incomplete the whole proposal
 * is dropped; minimumFare is the only optional part.
 */
private fun TicketProposalsResponseBody?.isValidTicketProposalsResponse(): Boolean =
    this != null &&
            id != null &&
            priceFirst?.isValidPriceResponse() ?: false &&
            priceSecond?.isValidPriceResponse() ?: false &&
            proposalCount != null &&
            flightTerms != null &&
            transferTerms != null &&
            priceThird?.isValidPriceResponse() ?: false &&
            flag != null

/**
 * The arguments are positional, so their order must match the MinimumFareDTO constructor: baggage,
 * handbags, return before, return after, change before, change after.
 */
internal fun MinimumFareResponseBody.toMinimumFareDto(): MinimumFareDTO = MinimumFareDTO(
    baggage?.toBaggageDto(),
    handbags?.toBaggageDto(),
    returnBeforeFlight?.toTariffInfoDto(),
    returnAfterFlight?.toTariffInfoDto(),
    changeBeforeFlight?.toTariffInfoDto(),
    changeAfterFlight?.toTariffInfoDto()
)

internal fun Map<String, TicketProposalsFlightTermResponse>.toTicketProposalsFlightTermDtoMap(): Map<String, TicketProposalsFlightTermDTO> =
    mapNotNull { (key, ticketProposalsFlightTerm) -> ticketProposalsFlightTerm.toTicketProposalsFlightTermDto()?.let { key pair it } }.toMap()

/**
 * flightType is converted only after the non-null check. count, the carrier designator, baggage,
 * handbag and tariff info may be null, but mergedTermsInfo is required.
 */
internal fun TicketProposalsFlightTermResponse.toTicketProposalsFlightTermDto(): TicketProposalsFlightTermDTO? = if (isValidTicketProposalsFlightTermResponse()) TicketProposalsFlightTermDTO(
    id = id!!,
    flightType = toFlightType(flightType!!),
    count = count,
    marketingCarrierDesignator = marketingCarrierDesignator?.toMarketingCarrierDesignatorDto(),
    baggage = baggage?.toBaggageDto(),
    handbag = handbags?.toBaggageDto(),
    additionalTariffInfo = additionalTariffInfo?.toAdditionalTariffInfoDto(),
    flag = flag!!,
    mergedTermsInfo = mergedTermsInfo!!.toMergedTermsInfoDto()
)
else null

private fun TicketProposalsFlightTermResponse?.isValidTicketProposalsFlightTermResponse(): Boolean =
    this != null &&
            id != null &&
            flightType != null &&
            flag != null &&
            mergedTermsInfo != null

internal fun MarketingCarrierDesignatorResponseBody.toMarketingCarrierDesignatorDto(): MarketingCarrierDesignatorDTO = MarketingCarrierDesignatorDTO(
    carrier = carrier,
    airlineId = airlineId,
    number = number
)

internal fun BaggageResponseBody.toBaggageDto(): BaggageDTO = BaggageDTO(
    count = count,
    weight = weight,
    height = height,
    length = length,
    sumDimension = sumDimension,
    totalWeight = totalWeight,
    width = width
)

internal fun AdditionalTariffInfoResponseBody.toAdditionalTariffInfoDto(): AdditionalTariffInfoDTO = AdditionalTariffInfoDTO(
    returnBeforeFlightAlias = returnBeforeFlightAlias?.toTariffInfoDto(),
    returnAfterFlightAlias = returnAfterFlightAlias?.toTariffInfoDto(),
    changeBeforeFlightAlias = changeBeforeFlightAlias?.toTariffInfoDto(),
    changeAfterFlightAlias = changeAfterFlightAlias?.toTariffInfoDto()
)

internal fun TariffInfoResponseBody.toTariffInfoDto(): TariffInfoDTO = TariffInfoDTO(
    availableAlias = availableAlias,
    penaltyAlias = penaltyAlias?.toPriceDto()
)

internal fun MergedTermsInfoResponseBody.toMergedTermsInfoDto(): MergedTermsInfoDTO = MergedTermsInfoDTO(
    seatAtRegistrationValue = seatAtRegistrationValue?.toTermsInfoDto(),
    seatAtPurchaseValue = seatAtPurchaseValue?.toTermsInfoDto(),
    returnBeforeFlightValue = returnBeforeFlightValue?.toTermsInfoDto(),
    returnAfterFlightValue = returnAfterFlightValue?.toTermsInfoDto(),
    changeBeforeFlightValue = changeBeforeFlightValue?.toTermsInfoDto(),
    changeAfterFlightValue = changeAfterFlightValue?.toTermsInfoDto(),
    baggageValue = baggageValue?.toTermsInfoDto(),
    handbagsValue = handbagsValue?.toTermsInfoDto()
)

internal fun TermsInfoResponse.toTermsInfoDto(): TermsInfoDTO = TermsInfoDTO(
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
 * isVirtualInterlineAlias is missing and can end up empty. For example, [[a, b], [c]] with b
 * lacking the flag becomes [[a], [c]].
 */
internal fun List<List<TransferTermsResponseBody>>.toTransferTermsDtoListList(): List<List<TransferTermsDTO>> =
    mapNotNull { it.toTransferTermsDtoList() }

internal fun List<TransferTermsResponseBody>.toTransferTermsDtoList(): List<TransferTermsDTO> =
    mapNotNull(TransferTermsResponseBody::toTransferTermsDto)

internal fun TransferTermsResponseBody.toTransferTermsDto(): TransferTermsDTO? = if (isValidTransferTermsResponse()) TransferTermsDTO(
    isVirtualInterlineAlias = isVirtualInterlineAlias!!
)
else null

private fun TransferTermsResponseBody.isValidTransferTermsResponse(): Boolean = this.isVirtualInterlineAlias != null

/**
 * The arguments are positional, currency first, then value.
 */
internal fun PriceResponseBody?.toPriceDto(): PriceDTO? = if (isValidPriceResponse()) PriceDTO(this!!.currency!!, this.value!!)
else null

private fun PriceResponseBody?.isValidPriceResponse(): Boolean =
    this != null &&
            currency != null &&
            value != null

internal fun List<SearchResultsFlightLegsResponseBody>.toSearchResultsFlightLegsDtoList(): List<SearchResultsFlightLegsDTO> =
    mapNotNull(SearchResultsFlightLegsResponseBody::toSearchResultsFlightLegsDto)

/**
 * The !! after the safe calls on operatingCarrierDesignator and equipment holds, because the
 * validity check required both to be fully populated.
 */
internal fun SearchResultsFlightLegsResponseBody.toSearchResultsFlightLegsDto(): SearchResultsFlightLegsDTO? = if (isValidSearchResultsFlightLegsResponse()) SearchResultsFlightLegsDTO(
    origin = origin!!,
    destination = destination!!,
    localDepartureDateTime = localDepartureDateTime!!,
    localArrivalDateTime = localArrivalDateTime!!,
    departureUnixTimestamp = departureUnixTimestamp!!,
    arrivalUnixTimestamp = arrivalUnixTimestamp!!,
    operatingCarrierDesignator = operatingCarrierDesignator?.toOperatingCarrierDesignatorDto()!!,
    equipment = equipment?.toEquipmentDto()!!,
    technicalStops = technicalStops!!.toTechnicalStopsDtoList(),
    signature = signature!!
)
else null

/**
 * The parentheses around the equipment term do not change the meaning, since elvis already binds
 * tighter than &&.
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
 * The arguments are positional, in constructor order: carrier, airline id, number.
 */
internal fun OperatingCarrierDesignatorResponseBody?.toOperatingCarrierDesignatorDto(): OperatingCarrierDesignatorDTO? = if
        (isValidOperatingCarrierDesignatorResponse()) OperatingCarrierDesignatorDTO(this!!.carrierAlias!!, this.airlineIdAlias!!, this.numberAlias!!)
    else null

private fun OperatingCarrierDesignatorResponseBody?.isValidOperatingCarrierDesignatorResponse(): Boolean =
    this != null &&
            carrierAlias != null &&
            airlineIdAlias != null &&
            numberAlias != null

/**
 * The arguments are positional, in the order code, type, name.
 */
internal fun EquipmentResponseBody?.toEquipmentDto(): EquipmentDTO? = if (isValidEquipmentResponse()) EquipmentDTO(this!!.codeAlias!!, this.typeAlias!!, this.nameAlias!!)
else null

private fun EquipmentResponseBody?.isValidEquipmentResponse(): Boolean =
    this != null &&
            codeAlias != null &&
            typeAlias != null &&
            nameAlias != null

internal fun List<TechnicalStop>.toTechnicalStopsDtoList(): List<TechnicalStopsDTO> = mapNotNull(TechnicalStop::toTechnicalStopsDto)

internal fun TechnicalStop.toTechnicalStopsDto(): TechnicalStopsDTO? = if (isValidTechnicalStopsResponse()) TechnicalStopsDTO(code!!) else null

private fun TechnicalStop?.isValidTechnicalStopsResponse(): Boolean = this != null && code != null

internal fun Map<String, CitiesResponse>.toCitiesDtoMap(): Map<String, CitiesDTO> =
    mapNotNull { (key, city) -> city.toCitiesDto()?.let { key pair it } }.toMap()

internal fun Map<String, AirportsResponseBody>.toAirportsDtoMap(): Map<String, AirportsDTO> =
    mapNotNull { (key, airports) -> airports.toAirportsDto()?.let { key pair it } }.toMap()

/**
 * The airport's name map may shrink, as described for toNameDtoMap. An airport with missing or
 * partial coordinates, however, is dropped entirely.
 */
internal fun AirportsResponseBody?.toAirportsDto(): AirportsDTO? = if (isValidAirportsResponse()) AirportsDTO(
    nameAlias = this!!.nameAlias!!.toNameDtoMap(),
    codeAlias = this.codeAlias!!,
    cityCodeAlias = this.cityCodeAlias!!,
    coordinatesAlias = this.coordinatesAlias!!.toSearchResultsCoordinatesDto()!!,
    hasTransitZoneAlias = hasTransitZoneAlias
)
else null

private fun AirportsResponseBody?.isValidAirportsResponse(): Boolean =
    this != null &&
            nameAlias != null &&
            codeAlias != null &&
            cityCodeAlias != null &&
            coordinatesAlias?.isValidSearchResultsCoordinatesResponse() ?: false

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
 * The three maps are filtered independently. A city keeps its airports list as received, so that
 * list can name codes that were dropped from the airports map.
 */
internal fun Places.toPlacesDto(): PlacesDTO = PlacesDTO(
    airports = airports.toAirportsDtoMap(),
    cities = cities.toCitiesDtoMap(),
    countries = countries.toCountriesDtoMap()
)

internal fun Map<String, CountriesResponseBody>.toCountriesDtoMap(): Map<String, CountriesDTO> =
    mapNotNull { (key, countries) -> countries.toCountriesDto()?.let { key pair it } }.toMap()

internal fun CitiesResponse?.toCitiesDto(): CitiesDTO? = if (isValidCitiesResponse()) CitiesDTO(
    code = this!!.code!!,
    names = this.names!!.toNameDtoMap(),
    countryCode = this.countryCode!!,
    timeZone = this.timeZone!!,
    airports = this.airports!!
)
else null

private fun CitiesResponse?.isValidCitiesResponse(): Boolean =
    this != null &&
            code != null &&
            names != null &&
            countryCode != null &&
            timeZone != null &&
            airports != null

/**
 * Only defaultValueAlias is required. The other name variants pass through as null when absent.
 */
internal fun NameResponseBody?.toNameDto(): NameDTO? = if (isValidNameResponse()) NameDTO(
    defaultValue = this!!.defaultValueAlias!!,
    from = this.fromAlias,
    lookAt = this.lookAtAlias,
    to = this.toAlias,
    where = this.whereAlias,
    which = this.whichAlias
)
else null

internal fun CountriesResponseBody?.toCountriesDto(): CountriesDTO? = if (isValidCountriesResponse()) CountriesDTO(
    code = this!!.code!!,
    names = this.names!!.toNameDtoMap()
)
else null

private fun CountriesResponseBody?.isValidCountriesResponse(): Boolean =
    this != null &&
            code != null &&
            names != null

/**
 * Names without defaultValueAlias are dropped, so the result can be smaller than the input, or
 * even empty.
 */
internal fun Map<String, NameResponseBody>.toNameDtoMap(): Map<String, NameDTO> =
    mapNotNull { (key, name) -> name.toNameDto()?.let { key pair it } }.toMap()

/**
 * tripClassAlias goes through the same toFlightType conversion used for flight terms.
 */
internal fun SearchParamsResponseBody.toSearchParamsDto(): SearchParamsDTO = SearchParamsDTO(
    passengers = passengersAlias.toPassengersDto(),
    tripClass = toFlightType(tripClassAlias),
    sourceKindAlias = sourceKindAlias
)

/**
 * The arguments are positional, in the order adults, children, infants.
 */
internal fun PassengersResponse.toPassengersDto(): PassengersDTO = PassengersDTO(
    adults,
    children,
    infants
)

/**
 * The agent, airline, alliance and transfer maps pass through unchanged. Each nested object
 * becomes null when it is absent from the response.
 */
internal fun FilterBoundariesResponseBody.toFilterBoundariesDto(): FilterBoundariesDTO = FilterBoundariesDTO(
    agentsMap = this.agentsMap,
    airlinesMap = this.airlinesMap,
    alliancesMap = this.alliancesMap,
    airportsMap = this.airportsMap?.toFilterBoundariesAirportsDtoMap(),
    baggageInfo = this.baggageInfo?.toFilterBoundariesBaggageDto(),
    priceFilter = this.priceFilter?.toFilterBoundariesPriceDto(),
    departureArrivalTimeMap = this.departureArrivalTimeMap?.toDepartureArrivalTimeDtoMap(),
    transfersCountMap = this.transfersCountMap,
    transfersDurationMap = this.transfersDurationValue?.toTransferDurationDto(),
    transfersAirportsMap = this.transfersAirportsMap,
    hasTransfersWithAirportChangeFlag = this.hasTransfersWithAirportChangeFlag,
    hasNightTransfersFlag = this.hasNightTransfersFlag
)

/**
 * Unlike the other map conversions, this one validates and drops nothing. Every key from the
 * response is kept.
 */
internal fun Map<String, FilterBoundariesAirportsResponseBody>.toFilterBoundariesAirportsDtoMap(): Map<String, FilterBoundariesAirportsDTO> =
    map { (key, airports) -> key pair airports.toFilterBoundariesAirportsDto() }.toMap()


internal fun FilterBoundariesAirportsResponseBody.toFilterBoundariesAirportsDto(): FilterBoundariesAirportsDTO = FilterBoundariesAirportsDTO(
    arrivalAlias = this.arrivalAlias,
    departureAlias = this.departureAlias
)

internal fun FilterBoundariesBaggageResponseBody.toFilterBoundariesBaggageDto(): FilterBoundariesBaggageDTO = FilterBoundariesBaggageDTO(
    fullBaggageAlias = this.fullBaggageAlias,
    noBaggageAlias = this.noBaggageAlias,
    largeHandbagAlias = this.largeHandbagAlias
)

internal fun FilterBoundariesPriceResponseBody.toFilterBoundariesPriceDto(): FilterBoundariesPriceDTO = FilterBoundariesPriceDTO(
    minimum = this.minimum,
    maximum = this.maximum
)

/**
 * The lambda always returns a pair, so mapNotNull keeps every entry here, just as map does in
 * toFilterBoundariesAirportsDtoMap.
 */
internal fun Map<String, DepartureArrivalTimeResponseBody>.toDepartureArrivalTimeDtoMap(): Map<String, DepartureArrivalTimeDTO> =
    mapNotNull { (key, season) -> key pair season.toDepartureArrivalTimeDto() }.toMap()

internal fun DepartureArrivalTimeResponseBody.toDepartureArrivalTimeDto(): DepartureArrivalTimeDTO = DepartureArrivalTimeDTO(
    arrivalDateMap = this.arrivalDateMap,
    arrivalTimeInfo = this.arrivalTimeInfo?.toDurationDto(),
    departureTimeInfo = this.departureTimeInfo?.toDurationDto(),
    tripDurationInfo = this.tripDurationInfo?.toTransferDurationDto()
)

/**
 * This uses the same field mapping as toTransferDurationDto; the two produce different DTO types.
 */
internal fun DurationResponseBody.toDurationDto(): DurationDTO = DurationDTO(
    minimum = this.minValue,
    maximum = this.maxValue,
    bucket = this.bucketMap,
    bucketWidth = this.bucketWidthValue
)

internal fun TransferDurationResponseBody.toTransferDurationDto(): TransferDurationDTO = TransferDurationDTO(
    minimum = this.minValue,
    maximum = this.maxValue,
    bucket = this.bucketMap,
    bucketWidth = this.bucketWidthValue
)
/**
 * The arguments are positional, in the order filtered, total, then direct ticket counts.
 */
internal fun MetaResponseBody.toMetaDto(): MetaDTO = MetaDTO(
    filteredTicketsCountValue,
    totalTicketsCountValue,
    directTicketsCountValue
)
/**
 * isOver comes from the caller, not from the body. Each collection is filtered by its own rules,
 * and an entry dropped from one is not removed from the others. Only meta may be absent.
 */
internal fun SearchResultsResponseBody.toSearchResultsResponseDto(isOver: Boolean): SearchResultsResponseDTO =
    SearchResultsResponseDTO(
        isOver = isOver,
        chunkId = chunkIdValue,
        lastUpdateTimestamp = lastUpdateTimestampValue,
        tickets = ticketsValue.toTicketsDtoList(),
        flightLegs = flightLegsValue.toSearchResultsFlightLegsDtoList(),
        airlines = airlineMap.toAirlinesDtoMap(),
        places = placesValue.toPlacesDto(),
        agents = agentMap.toAgentsDtoMap(),
        alliances = allianceMap.toAlliancesDtoMap(),
        searchParams = searchParamsValue.toSearchParamsDto(),
        filterBoundaries = filterBoundariesValue.toFilterBoundariesDto(),
        meta = metaValue?.toMetaDto(),
        order = orderValue,
        directFlights = directFlightsV2Value.toDirectFlightsDtoList()
    )

internal fun Map<String, AgentsResponseBody>.toAgentsDtoMap(): Map<String, AgentsDTO> =
    mapNotNull { (key, agents) -> agents.toAgentsDto()?.let { key pair it } }.toMap()

internal fun AgentsResponseBody?.toAgentsDto(): AgentsDTO? = if (isValidAgentsResponse()) AgentsDTO(
    idAlias = this!!.idAlias!!,
    gateNameAlias = this.gateNameAlias!!,
    labelAlias = this.labelAlias!!.toNameDtoMap()
)
else null

private fun AgentsResponseBody?.isValidAgentsResponse(): Boolean =
    this != null &&
            idAlias != null &&
            gateNameAlias != null &&
            labelAlias != null

internal fun Map<String, AlliancesResponseBody>.toAlliancesDtoMap(): Map<String, AlliancesDTO> =
    mapNotNull { (key, alliances) -> alliances.toAlliancesDto()?.let { key pair it } }.toMap()

internal fun AlliancesResponseBody?.toAlliancesDto(): AlliancesDTO? = if (isValidAlliancesResponse()) AlliancesDTO(
    idAlias = this!!.idAlias!!,
    nameAlias = this.nameAlias!!
)
else null

private fun AlliancesResponseBody?.isValidAlliancesResponse(): Boolean =
    this != null &&
            idAlias != null &&
            nameAlias != null
