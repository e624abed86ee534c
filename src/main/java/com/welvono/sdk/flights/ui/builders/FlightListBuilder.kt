/*
 * Turns flight search response data into UI list items: one ticket card per search result, cards
 * for direct flights, and a capped direct-flight list framed by a title and a trailing show-all or
 * last item. Prices are formatted with formatPrice and suffixed with the currency sign from
 * CurrencyHolder. Airline and city names are resolved with the selected language from preferences
 * and the current value of the locale flow. The per-person price flag is read from preferences at
 * build time, and buildItemsWithShowMore reads it again so that items built earlier follow the
 * current setting.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.ticket.items.FlightTicketItem
import app.ticket.items.StraightFlightCheapestItem
import app.ticket.items.StraightFlightItem
import app.ticket.items.StraightFlightLastItem
import app.ticket.items.StraightFlightsShowAllItem
import app.ticket.items.StraightFlightsTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.CodeFormatter
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.utils.resolveStringValue
import com.welvono.sdk.flights.ui.viewmodels.CurrencyHolder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.BadgesDTO
import com.welvono.sdk.internal.domain.flights.DirectFlightsDTO
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.domain.flights.TransferInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.buildHoursMinutesFormatter
import com.welvono.sdk.internal.utils.formatDuration
import com.welvono.sdk.internal.utils.formatPrice
import com.welvono.sdk.internal.utils.formatStoredTime
import com.welvono.sdk.internal.utils.isoDateTimeSecondsFormatter
import com.welvono.sdk.internal.utils.shortDayMonthFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDateTime

/**
 * Holds the context for string and plural resources and time formatting, the preferences for
 * language and price display, and the locale flow, whose value is read on every build rather than
 * captured once.
 */
internal class FlightListBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) {

    /**
     * Tag values matched against a transfer's tags list when building the transfer description.
     */
    companion object {
        const val AIRPORT_CHANGE_TAG = "airport_change"
        const val SHORT_LAYOVER_TAG = "short_layover"
    }

    /**
     * Builds the summary card for the cheapest direct-search ticket. Prices come from the
     * proposals, and transferCount is the number of transfers in the first segment that has any;
     * first throws if no segment has transfers, so buildDirectFlightItems calls this only after
     * checking that one does. minOf throws on an empty proposals list.
     */
    private fun buildCheapestDirectSummary(
        directFlight: DirectFlightsDTO,
        airlines: Map<String, AirlineDTO>
    ): StraightFlightCheapestItem {
        // The total and per-person minima are taken independently, so they can come from different
        // proposals: proposals (100, 50) and (90, 60) give a price of 90 and a per-person price of
        // 50.
        val price = directFlight.cheapestTicket.proposals.minOf { it.price.value }
        val priceString = "${formatPrice(price)} ${CurrencyHolder.currency?.sign}"
        val personPrice = directFlight.cheapestTicket.proposals.minOf { it.pricePerPerson.value }
        val personPriceString = "${formatPrice(personPrice)} ${CurrencyHolder.currency?.sign}"
        val airlinesCodesResult = mutableListOf<String>()
        val airlinesNamesResult = mutableListOf<String>()
        for (code in directFlight.airlines) {
            airlinesCodesResult.add(CodeFormatter.format(code))
            // An airline missing from the map still gets an empty-string name, so icons and
            // carriers stay aligned by index.
            val airlineNames = airlines[code]?.name
            val airlineName = airlineNames?.let {
                it.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
            } ?: ""
            airlinesNamesResult.add(airlineName)
        }

        return StraightFlightCheapestItem(
            id = directFlight.cheapestTicket.id,
            price = priceString,
            pricePerPerson = personPriceString,
            icons = airlinesCodesResult,
            carriers = airlinesNamesResult,
            transferCount = directFlight.cheapestTicket.segments.first { list -> list.transfers.isNotEmpty() }.transfers.size,
            showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id,
            exceptionMessage = directFlight.exceptionMessage
        )
    }

    /**
     * Only the first badge is used; the result is null for a null or empty list, or when the name
     * resolves to an empty string for the current language.
     */
    private fun buildBadge(list: List<BadgesDTO>?): BadgeInfo? {
        if (list == null || list.isEmpty()) return null
        val badges = list.first()
        val name =
            badges.meta.name.resolveStringValue(commonPrefs.selectedLanguage, locale.value)
        if (name.isEmpty()) return null

        return BadgeInfo(
            name = name,
            darkColor = badges.meta.colors.dark,
            lightColor = badges.meta.colors.light
        )
    }

    /**
     * Produces one FlightTicketItem per ticket, with one FlightInfo per segment: the first segment
     * becomes depart and the second, if present, arrive, so any further segments are built but not
     * shown. Airline codes are collected across all segments of a ticket without duplicates, in
     * first-seen order.
     */
    fun buildSearchResultItems(dto: SearchResultsResponseDTO): List<Item> {
        val list = mutableListOf<Item>()
        for (ticket in dto.tickets) {
            val flights = mutableListOf<FlightInfo>()
            val airlineCodes = mutableListOf<String>()
            // minBy throws if a ticket has no proposals.
            val cheapestProposal = ticket.proposals.minBy { it.price.value }
            val terms = cheapestProposal.flightTerms.values.filter { it.seatsAvailable != null }
            val availableSeatsString = if (terms.isEmpty()) {
                ""
            } else {
                // The smallest seat count across the cheapest proposal's terms is shown only when
                // it is 1 to 9: counts 3 and 7 give the plural string for 3, while a minimum of 0
                // or 12 gives an empty string.
                val availableSeats = terms.minBy { it.seatsAvailable!! }.seatsAvailable!!
                if (availableSeats in 1..9) {
                    context.resources.getQuantityString(
                        R.plurals.ta_search_results_seats_available,
                        availableSeats,
                        availableSeats
                    )
                } else {
                    ""
                }
            }
            for (segment in ticket.segments) {
                val ticketLegs = mutableListOf<SearchResultsFlightLegsDTO>()
                // Number of transfers is derived from the number of legs in the segment
                val transfers =
                    segment.flights.size - 1
                // Values in segment.flights are indexes into dto.flightLegs; an index out of range
                // throws.
                for (index in segment.flights) {
                    val flightLeg = dto.flightLegs[index]
                    ticketLegs.add(flightLeg)
                }
                // Picks the same cheapest proposal as for the seat count, so every segment of a
                // ticket shows the ticket's total price and shares the same FlightInfo id.
                val proposal = ticket.proposals.minBy { it.price.value }

                val priceString = formatPrice(proposal.price.value)
                val price =
                    "$priceString ${CurrencyHolder.currency?.sign}"
                val personPriceString = formatPrice(proposal.pricePerPerson.value)
                val personPrice =
                    "$personPriceString ${CurrencyHolder.currency?.sign}"

                for (ticketLeg in ticketLegs) {
                    val airlineCode =
                        CodeFormatter.format(ticketLeg.operatingCarrierDesignator.carrier)
                    if (!airlineCodes.contains(airlineCode)) airlineCodes.add(airlineCode)
                }
                // The departure is taken from the first leg and the arrival from the last leg;
                // first and last throw if a segment has no legs.
                val departureCity = ticketLegs.first().origin
                val arrivalCity = ticketLegs.last().destination
                val departureTime = ticketLegs.first().localDepartureDateTime
                val arrivalTime = ticketLegs.last().localArrivalDateTime
                val departureTimeString = context.formatStoredTime(departureTime)
                val arrivalTimeString = context.formatStoredTime(arrivalTime)
                // Uses the unix timestamps rather than the local times, so a journey that crosses
                // time zones still gets its real elapsed duration.
                val journeyTime =
                    ticketLegs.last().arrivalUnixTimestamp - ticketLegs.first().departureUnixTimestamp
                val journeyTimeString = formatDuration(
                    context,
                    journeyTime,
                    R.string.ta_flight_time_full,
                    R.string.ta_flight_time_hours_only,
                    R.string.ta_flight_time_minutes_only
                )
                val transfersList = mutableListOf<TransferInfo>()
                if (transfers > 0) {
                    // Each leg except the last produces one transfer, matching the transfers count
                    // of legs minus one.
                    for (position in ticketLegs.indices) {
                        if (position < ticketLegs.lastIndex) {
                            // The layover is the next leg's departure minus this leg's arrival: an
                            // arrival at 1000 and a next departure at 4600 pass 3600 to
                            // formatDuration.
                            val transferTime =
                                ticketLegs[position + 1].departureUnixTimestamp - ticketLegs[position].arrivalUnixTimestamp
                            val transferTimeString = formatDuration(
                                context,
                                transferTime,
                                R.string.ta_transfer_duration_full,
                                R.string.ta_transfer_duration_hours_only,
                                R.string.ta_transfer_duration_minutes_only
                            )
                            // The stop is looked up first as a city key; otherwise the first city
                            // whose airports contain the code is used, and first throws if no city
                            // matches.
                            val transferPlaceCode = ticketLegs[position].destination
                            val city = dto.places.cities[transferPlaceCode]
                                ?: dto.places.cities.values.first { it.airports.contains(transferPlaceCode) }
                            val description = StringBuilder()
                            // segment.transfers is read by the same position as the leg pair, so
                            // it needs at least as many entries as the segment has transfers.
                            val transferObj = segment.transfers[position]
                            // Each applicable note is appended in a fixed order, each followed by
                            // a comma and a space.
                            if (transferObj.tags?.contains(AIRPORT_CHANGE_TAG) == true) {
                                description.append(context.getString(R.string.ta_search_results_airport_change))
                                description.append(", ")
                            }
                            if (transferObj.visaRules.required) {
                                description.append(context.getString(R.string.ta_search_results_visa_rules))
                                description.append(", ")
                            }
                            if (transferObj.tags?.contains(SHORT_LAYOVER_TAG) == true) {
                                description.append(context.getString(R.string.ta_search_results_short_layover))
                                description.append(", ")
                            }
                            if (transferObj.nightTransfer) {
                                description.append(context.getString(R.string.ta_search_results_night_transfer))
                                description.append(", ")
                            }
                            if (transferObj.recheckBaggage) {
                                description.append(context.getString(R.string.ta_search_results_recheck_baggage))
                                description.append(", ")
                            }
                            val cityNames = city.name?.let {
                                it.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
                            } ?: ""
                            // dropLast(2) removes the trailing separator: "Airport change, Night
                            // transfer, " becomes "Airport change, Night transfer", and an empty
                            // description stays empty.
                            val otherStops = description.toString().dropLast(2)
                            transfersList.add(
                                TransferInfo(
                                    time = transferTimeString,
                                    cityName = cityNames,
                                    tag = otherStops
                                )
                            )
                        }
                    }
                }

                // ticketsLeft is always 0 here; the seat count is carried separately on the ticket
                // item.
                flights.add(
                    FlightInfo(
                        id = ticket.id + proposal.id,
                        price = price,
                        pricePerPerson = personPrice,
                        ticketsLeft = 0,
                        departTime = departureTimeString,
                        arriveTime = arrivalTimeString,
                        flightTime = journeyTimeString,
                        departIata = departureCity,
                        arriveIata = arrivalCity,
                        transferInfo = transfersList,
                        showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id
                    )
                )
            }
            // flights[0] throws if a ticket has no segments. The id joins the ticket id with the
            // first FlightInfo id, which itself is ticket id plus proposal id.
            list.add(
                FlightTicketItem(
                    id = ticket.id + flights[0].id,
                    badge = buildBadge(ticket.badges),
                    icons = airlineCodes,
                    seatsAvailable = availableSeatsString,
                    depart = flights[0],
                    arrive = if (flights.size > 1) flights[1] else null
                )
            )
        }
        return list
    }

    /**
     * Builds the direct-flight cards from a list whose first element decides the summary: the
     * cheapest-ticket summary is added first only when that element's cheapest ticket has a
     * segment with transfers. Every flight with a schedule then becomes a StraightFlightItem;
     * first throws on an empty list.
     */
    fun buildDirectFlightItems(
        flights: List<DirectFlightsDTO>,
        airlines: Map<String, AirlineDTO>
    ): List<Item> {
        val list = mutableListOf<Item>()
        val directFlights = flights.first()

        if (directFlights.cheapestTicket.segments.any { it.transfers.isNotEmpty() }) {
            list.add(buildCheapestDirectSummary(directFlights, airlines))
        }

        val items = flights
            .filter { it.schedule != null }
            .mapIndexed { index, directFlight ->
                val price = directFlight.cheapestTicket.proposals.minOf { it.price.value }
                val priceString =
                    "${formatPrice(price)} ${CurrencyHolder.currency?.sign}"
                val personPrice = directFlight.cheapestTicket.proposals.minOf { it.pricePerPerson.value }
                val personPriceString =
                    "${formatPrice(personPrice)} ${CurrencyHolder.currency?.sign}"

                val airlinesCodesResult = mutableListOf<String>()
                val airlinesNamesResult = mutableListOf<String>()
                for (code in directFlight.airlines) {
                    airlinesCodesResult.add(CodeFormatter.format(code))
                    val airlineNames = airlines[code]?.name
                    val airlineName = airlineNames?.let {
                        it.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
                    } ?: ""
                    airlinesNamesResult.add(airlineName)
                }

                // The date shown is that of the first departure; every departure then contributes
                // a formatted time.
                val departureDate = formatDate(directFlight.schedule?.departure?.first()?.datetime)

                val departureList = mutableListOf<String>()

                directFlight.schedule?.departure?.forEach {
                    departureList.add(formatTime(it.datetime))
                }

                val returnDate: String?
                val returnList: MutableList<String>?
                val returnData = directFlight.schedule?.returns
                // A null returns list marks a one-way flight: returnDate stays null, which
                // allOneWay then treats as one-way.
                if(returnData != null) {
                    returnDate = formatDate(returnData.first().datetime)
                    returnList = returnData.map { formatTime(it.datetime) }.toMutableList()
                } else {
                    returnDate = null
                    returnList = null
                }

                StraightFlightItem(
                    StraightFlightsInfo(
                        id = directFlight.cheapestTicket.id,
                        price = priceString,
                        pricePerPerson = personPriceString,
                        icons = airlinesCodesResult,
                        carriers = airlinesNamesResult,
                        departDate = departureDate,
                        departTime = departureList,
                        returnDate = returnDate,
                        returnTime = returnList,
                        showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id
                    ),
                    withDivider = index != flights.size - 1
                )

            }

        list.addAll(items)

        return list
    }

    /**
     * Puts a title item first, then the items with the per-person flag refreshed from preferences,
     * capped at 4 when every straight flight is one-way and at 5 otherwise unless showAll is set.
     * For example, six one-way items with showAll false give the title, four cards and a show-all
     * item with showing false. The last added item must be a StraightFlightItem, or the cast
     * throws; with no items the last one is the title.
     */
    fun buildItemsWithShowMore(items: List<Item>, showAll: Boolean): List<Item> {
        val listWithMarker = mutableListOf<Item>()
        listWithMarker.add(StraightFlightsTitleItem())
        val mappedItems = items.map {
            if (it is StraightFlightItem) {
                it.copy(
                    straightFlightsInfo = it.straightFlightsInfo.copy(
                        showPricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id
                    )
                )
            } else it
        }
        // Taken from the unmapped items; only returnDate is read from them, which the mapping
        // leaves unchanged. An empty list counts as all one-way.
        val straightFlightsItems = items.filterIsInstance<StraightFlightItem>()
        val itemsLimit = if (straightFlightsItems.allOneWay()) 4 else 5

        val hasMoreButtonToShow = if (mappedItems.size > itemsLimit && !showAll) {
            listWithMarker.addAll(mappedItems.take(itemsLimit))
            true
        } else {
            listWithMarker.addAll(mappedItems)
            false
        }

        val lastCard =
            (listWithMarker.last() as StraightFlightItem).copy(withDivider = false)
        listWithMarker.removeAt(listWithMarker.lastIndex)
        listWithMarker.add(lastCard)

        listWithMarker.add(
            createShowMoreItem(
                straightFlightsItems,
                mappedItems,
                !hasMoreButtonToShow
            )
        )

        return listWithMarker
    }

    /**
     * The condition repeats the limit from buildItemsWithShowMore, so the show-all item appears
     * whenever the list exceeds its limit, whether or not showAll is set; showing is true when
     * every item is already displayed. Otherwise the list ends with StraightFlightLastItem.
     */
    private fun createShowMoreItem(
        straightFlightsItems: List<StraightFlightItem>,
        mappedItems: List<Item>,
        showing: Boolean,
    ): Item =
        if ((straightFlightsItems.allOneWay()
                    && mappedItems.size > 4)
            || (!straightFlightsItems.allOneWay()
                    && mappedItems.size > 5)
        ) {
            StraightFlightsShowAllItem(showing = showing)
        } else StraightFlightLastItem()

    /**
     * Parses the stored date-time with the seconds pattern and prints hours and minutes using a
     * formatter built from the context; a value that does not match the pattern throws.
     */
    private fun formatTime(time: String?): String =
        LocalDateTime
            .parse(time, isoDateTimeSecondsFormatter)
            .format(buildHoursMinutesFormatter(context))

    /**
     * Same parsing as formatTime, printed as a short day and month.
     */
    private fun formatDate(time: String?): String =
        LocalDateTime
            .parse(time, isoDateTimeSecondsFormatter)
            .format(shortDayMonthFormatter)

    /**
     * True when every item has a null or empty return date, including for an empty list.
     */
    private fun List<StraightFlightItem>.allOneWay(): Boolean = all {
        it.straightFlightsInfo.returnDate.isNullOrEmpty()
    }

}
