/*
 * Turns one flight ticket and its search context into the ordered list of UI items for a ticket
 * screen. The list starts with a price-and-baggage header card. The outbound segment then gets a
 * direction header, an optional departure-time picker and one card per flight leg, and the return
 * segment gets the same trio when the ticket has more than one segment. Segments refer to legs by
 * index into the flightLegs list, and each leg's airports are mapped to cities by scanning
 * places.cities. Every localized name is resolved against commonPrefs.selectedLanguage and the
 * locale flow's current value, both read at build time, as is the per-person versus total price
 * mode.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.CodeFormatter
import com.welvono.sdk.flights.ui.utils.TicketTransferData
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.utils.resolveWhere
import com.welvono.sdk.flights.ui.viewmodels.CurrencyHolder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsFlightLegsDTO
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentTransferDTO
import com.welvono.sdk.internal.domain.flights.TicketSegmentsDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.utils.PriceFormatter
import flightsearch.mapping.TicketProposalsSinglePriceTerm as TicketProposalSinglePriceTerm
import flightsearch.mapping.toSinglePriceTerm
import flightsearch.mapping.toSinglePriceTerms
import app.ticket.items.FlightCardItem
import app.ticket.items.FlightDirectionItem
import app.ticket.items.FlightTimeSelectionItem
import app.ticket.items.TicketCardHeaderItem
import java.time.LocalDateTime
import java.util.Collections
import java.util.Comparator
import kotlinx.coroutines.flow.MutableStateFlow
/**
 * Builder for creating flight ticket items.
 */
internal class FlightTicketItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) {

    /**
     * Build complete list of items for ticket display.
     */
    fun buildItems(
        ticket: TicketsDTO,
        scheduleTickets: TicketScheduleResponseDTO?,
        agents: Map<String, AgentsDTO>,
        baggageSwitchChecked: Boolean,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        forScreenshot: Boolean,
        ticketsInfo: TicketsInfo?
    ): List<Item> {
        // Item order here is the on-screen order, and the header always comes first.
        val items = mutableListOf<Item>()
        items.add(createTicketHeader(ticket, agents, baggageSwitchChecked, forScreenshot))
        // ticket.segments.first() throws NoSuchElementException when the ticket has no segments,
        // so at least one segment is required.
        items.add(
            createSegmentHeader(
                ticket.segments.first(),
                flightLegs,
                places
            )
        )
        // The schedule row is added only when schedule data was supplied; with a null response the
        // segment goes straight from its header to its leg cards.
        scheduleTickets?.let {
            items.add(
                createScheduleItem(
                    scheduleTickets, false, ticketsInfo, ticket.segments.first(),
                    flightLegs, places
                )
            )
        }
        addSegmentItems(
            items,
            ticket.segments.first(),
            flightLegs,
            places,
            airlines,
            forScreenshot
        )

        // Only the first and last segments are rendered, so a two-segment ticket shows outbound
        // then return; with a single segment this block is skipped and no return schedule is
        // built.
        if (ticket.segments.size > 1) {
            items.add(
                createSegmentHeader(
                    ticket.segments.last(),
                    flightLegs,
                    places
                )
            )
            // isReturn = true makes createScheduleItem read the schedule's returns list instead of
            // its departures.
            scheduleTickets?.let {
                items.add(
                    createScheduleItem(
                        scheduleTickets, true, ticketsInfo, ticket.segments.last(),
                        flightLegs, places
                    )
                )
            }
            addSegmentItems(
                items,
                ticket.segments.last(),
                flightLegs,
                places,
                airlines,
                forScreenshot
            )
        }
        return items
    }

    /**
     * Appends one FlightCardItem per leg of the segment and marks the first and last cards. Each
     * non-final leg also gets the transfer that follows it and the next leg's departure time, from
     * which the layover length is computed. Preconditions: segment.flights holds valid indices
     * into flightLegs, and when transfers exist there is one more flight than transfers.
     */
    private fun addSegmentItems(
        items: MutableList<Item>,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        forScreenshot: Boolean
    ) {
        // With no transfers only the first listed leg is shown, as a card that is both first and
        // last and has no layover.
        if (segment.transfers.isEmpty()) {
            items.add(
                createFlightLegItem(
                    flightLeg = flightLegs[segment.flights.first()],
                    places = places,
                    airlines = airlines,
                    isFirst = true,
                    isLast = true,
                    forScreenshot = forScreenshot,
                    transfer = null,
                    nextFlightDeparture = null
                )
            )
        } else {
            // Resolves the segment's leg indices to leg objects; an index outside flightLegs
            // throws IndexOutOfBoundsException.
            val segmentFlightLegs = segment.flights.map { flightLegs[it] }

            // segmentFlightLegs[1] requires at least two legs whenever the segment has a transfer.
            items.add(
                createFlightLegItem(
                    flightLeg = segmentFlightLegs.first(),
                    places = places,
                    airlines = airlines,
                    isFirst = true,
                    isLast = false,
                    forScreenshot = forScreenshot,
                    transfer = segment.transfers[0],
                    nextFlightDeparture = segmentFlightLegs[1].departureUnixTimestamp
                )
            )

            // Intermediate legs; the leg at index i + 1 of the segment is followed by transfer i + 1
            val middleFlightLegs = segmentFlightLegs
                .drop(1)
                .dropLast(1)
            // Example: legs A, B, C with transfers t0, t1 give A with t0, then the middle list
            // [B], where i = 0 picks t1, then C with no transfer. With exactly two legs the middle
            // list is empty and this loop adds nothing.
            middleFlightLegs.forEachIndexed { i, flight ->
                items.add(
                    createFlightLegItem(
                        flightLeg = flight,
                        places = places,
                        airlines = airlines,
                        isFirst = false,
                        isLast = false,
                        forScreenshot = forScreenshot,
                        transfer = segment.transfers[i + 1],
                        nextFlightDeparture = if (i < middleFlightLegs.size - 1) {
                            // Inside the middle run the next departure is simply the following
                            // middle leg.
                            middleFlightLegs[i + 1].departureUnixTimestamp
                        } else {
                            // The last middle leg is followed by the segment's final leg, so its
                            // layover runs up to that leg's departure; in the A, B, C example B's
                            // next departure is C's.
                            segmentFlightLegs.last().departureUnixTimestamp
                        }
                    )
                )
            }

            // The final leg ends the segment, so it gets no transfer and no next departure, and
            // createFlightLegItem builds no layover data for it.
            items.add(
                createFlightLegItem(
                    flightLeg = segmentFlightLegs.last(),
                    places = places,
                    airlines = airlines,
                    isFirst = false,
                    isLast = true,
                    forScreenshot = forScreenshot,
                    transfer = null,
                    nextFlightDeparture = null
                )
            )
        }
    }

    /**
     * Builds the header card by picking the agent's cheapest proposal and deriving the shown price
     * and baggage state from it and from that agent's other proposals. It also lists all agents
     * for selection. Preconditions: ticket.proposals is non-empty, since Collections.min throws
     * otherwise, and agents has an entry whose id matches the cheapest proposal's agentId.
     */
    private fun createTicketHeader(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        baggageSwitchChecked: Boolean,
        forScreenshot: Boolean
    ): TicketCardHeaderItem {
        // The cheapest proposal is measured by the same figure the user sees: per-person price in
        // SINGLE mode, total price otherwise.
        val minProposal = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            Collections.min(ticket.proposals, Comparator.comparingDouble { p: TicketProposalsDTO -> p.pricePerPerson.value })
        } else {
            Collections.min(ticket.proposals, Comparator.comparingDouble { p: TicketProposalsDTO -> p.price.value })
        }

        // Groups proposals by agent and keeps only those of the cheapest proposal's agent; that
        // group always contains minProposal itself, so the key is always present.
        val otherProposals = ticket.proposals
            .groupBy { it.agentId }[minProposal.agentId] ?: emptyList()

        val minProposalTerm = minProposal.toSinglePriceTerm()
        // selectedProposals is the pool for every baggage decision below, so only proposals from
        // the same agent can offer a baggage upgrade.
        val selectedProposals = (otherProposals.toSinglePriceTerms() + minProposalTerm)

        // All agents are listed regardless of price, each with its label resolved for the current
        // language.
        val agentsList = mutableListOf<Agent>()
        agents.forEach { (_, dto) ->
            agentsList.add(Agent(dto.id, dto.label.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)))
        }

        // filter followed by first() throws NoSuchElementException when no agent matches the
        // proposal's agentId.
        val selectedAgent = agents.filter { it.value.id == minProposal.agentId }.values.first()
        val agent = Agent(
            selectedAgent.id,
            selectedAgent.label.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
        )

        // With the switch on, this picks the cheapest same-agent term carrying at least one bag,
        // compared by total price in both display modes; minBy throws if no such term exists, so
        // the switch can only be on when one does. With the switch off the cheapest term is used.
        val baggageProposal: TicketProposalSinglePriceTerm = if (baggageSwitchChecked) {
            selectedProposals
                .filter { (it.flightTerms?.baggage?.count ?: 0) > 0 }
                .minBy { it.price.value }
        } else {
            minProposalTerm
        }

        // The shown price and rawPrice both come from baggageProposal, so turning the switch on
        // can raise the header price to that of the baggage term.
        val price = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            "${PriceFormatter.formatPrice(baggageProposal.pricePerPerson.value)} ${CurrencyHolder.currency?.sign}"
        } else {
            "${PriceFormatter.formatPrice(baggageProposal.price.value)} ${CurrencyHolder.currency?.sign}"
        }

        val priceType = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            context.getString(R.string.ta_ticket_header_price_per_person)
        } else {
            context.getString(R.string.ta_ticket_header_price)
        }

        // The defaults describe a ticket without baggage and with the switch hidden. They also
        // remain when no branch below matches, for example when the cheapest term has flightTerms
        // but a null baggage, since null == 0 is false in the first and third conditions.
        var baggageIcon: Int = IconSet.NoLuggageCircle32.iconResId
        var baggageDescription: String = context.getString(R.string.ta_ticket_header_no_baggage_text)
        var priceDiff = ""
        var hasBaggage = false
        var showBaggage = false

        // Branches are checked in order and the first match wins; showBaggage controls the baggage
        // info, and hasBaggage controls whether the switch is visible.
        when {
            // No proposal of this agent includes baggage
            (minProposalTerm.flightTerms == null || minProposalTerm.flightTerms.baggage?.count == 0) &&
                    selectedProposals.none { it.flightTerms?.baggage != null && it.flightTerms!!.baggage!!.count > 0 } -> {
                // This agent offers nothing with baggage, so the card keeps its no-baggage
                // defaults and no switch.
                showBaggage = false
            }

            // The cheapest proposal already includes baggage
            minProposalTerm.flightTerms?.baggage != null && minProposalTerm.flightTerms.baggage.count > 0 -> {
                showBaggage = true
                // Baggage is already in the cheapest price, so the switch is shown only if it is
                // already on.
                hasBaggage = baggageSwitchChecked
                baggageIcon = IconSet.LuggageCircle32.iconResId

                val baggage = minProposalTerm.flightTerms.baggage
                val count = baggage.count
                val weight = baggage.weight

                // With a weight, the text carries both count and weight as format arguments;
                // without one, a generic baggage text is used.
                baggageDescription = if (weight != null) {
                    context.getString(
                        R.string.ta_ticket_header_has_baggage_text,
                        count.toString(),
                        weight.toString()
                    )
                } else {
                    context.getString(R.string.ta_ticket_header_baggage_without_weight_text)
                }
            }

            // The cheapest proposal has no baggage, but another one of this agent does
            (minProposalTerm.flightTerms == null || minProposalTerm.flightTerms.baggage?.count == 0) &&
                    selectedProposals.any { it.flightTerms?.baggage?.let { b -> b.count > 0 } == true } -> {
                // b is the cheapest baggage term by total price; the branch condition guarantees
                // the filtered list is non-empty, so minBy cannot throw here.
                val b = selectedProposals
                    .filter { it.flightTerms?.baggage?.count?.let { c -> c > 0 } == true }
                    .minBy { it.price.value }

                // With the switch on, baggageProposal above is this same term, because both use
                // the same filter and the same price comparison, so the description matches the
                // shown price.
                if (baggageSwitchChecked) {
                    showBaggage = true
                    baggageIcon = IconSet.LuggageCircle32.iconResId

                    val baggage = b.flightTerms?.baggage
                    baggageDescription = if (baggage?.weight != null) {
                        context.getString(
                            R.string.ta_ticket_header_has_baggage_text,
                            baggage.count.toString(),
                            baggage.weight.toString()
                        )
                    } else {
                        context.getString(R.string.ta_ticket_header_baggage_without_weight_text)
                    }

                    hasBaggage = true
                } else {
                    // With the switch off, the header shows the surcharge for adding baggage in
                    // the active price mode; for example, a cheapest term at 100 and a baggage
                    // term at 130 give "+30" plus the currency sign.
                    val priceDiffValue = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
                        b.pricePerPerson.value - minProposalTerm.pricePerPerson.value
                    } else {
                        b.price.value - minProposalTerm.price.value
                    }
                    priceDiff =
                        "+${PriceFormatter.formatPrice(priceDiffValue)} ${CurrencyHolder.currency?.sign}"

                    // The baggage info block stays hidden, but the switch is made visible so the
                    // user can opt into the baggage term.
                    showBaggage = false
                    hasBaggage = true
                    baggageIcon = IconSet.NoLuggageCircle32.iconResId
                    baggageDescription = context.getString(R.string.ta_ticket_header_without_baggage_text)
                }
            }
        }

        // proposalId identifies baggageProposal, so it follows the switch state just as the price
        // does.
        return TicketCardHeaderItem(
            agent = agent,
            agents = agentsList,
            price = price,
            priceDescription = priceType,
            withBaggage = showBaggage,
            baggageIcon = baggageIcon,
            baggageInfoText = baggageDescription,
            baggagePriceDiff = priceDiff,
            baggageSwitchChecked = baggageSwitchChecked,
            switchVisible = hasBaggage,
            proposalId = baggageProposal.id,
            forScreenShot = forScreenshot,
            rawPrice = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
                baggageProposal.pricePerPerson.value
            } else {
                baggageProposal.price.value
            }
        )
    }

    /**
     * Builds the direction header for a segment from the origin city of its first leg, the
     * destination city of its last leg, and the total travel time from first departure to last
     * arrival.
     */
    private fun createSegmentHeader(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): FlightDirectionItem {
        val firstFlightId = segment.flights.first()
        val lastFlightId = segment.flights.last()

        val firstFlight = flightLegs[firstFlightId]
        val lastFlight = flightLegs[lastFlightId]

        val cityNameFrom = originCityName(
            segment = segment,
            flightLegs = flightLegs,
            places = places
        )
        val cityNameTo = destinationCityName(
            segment = segment,
            flightLegs = flightLegs,
            places = places
        )

        // In a right-to-left layout with an English destination name, the two cities swap places
        // in the format arguments.
        val cityNames = if (DeviceInfoUtils.isRightToLeft(context) && cityNameTo.isEnglish()) {
            context.getString(R.string.ta_flight_direction, cityNameTo, cityNameFrom)
        } else {
            context.getString(R.string.ta_flight_direction, cityNameFrom, cityNameTo)
        }

        // A segment whose first and last legs are equal gets an empty duration; otherwise the span
        // includes all layovers, not just air time.
        val duration = if (firstFlight == lastFlight) {
            ""
        } else {
            // Example: a first departure at 1000 and a last arrival at 19000 give a diff of 18000
            // in the timestamps' unit, which formatDuration turns into text.
            val diff = lastFlight.arrivalUnixTimestamp - firstFlight.departureUnixTimestamp
            DateTimeFormats.formatDuration(
                context = context,
                duration = diff,
                fullDurationResId = R.string.ta_trip_duration_full,
                hoursResId = R.string.ta_trip_duration_hours_only,
                minutesResId = R.string.ta_trip_duration_minutes_only
            )
        }

        return FlightDirectionItem(
            flightDirection = cityNames,
            flightTime = duration
        )
    }

    /**
     * Finds the city owning the segment's final landing airport. It throws NoSuchElementException
     * when no city in places lists that airport; if several do, the first in the map's iteration
     * order wins.
     */
    private fun destinationCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): String {
        val landingAirport = flightLegs[segment.flights.last()].destination
        val landingCity = places.cities.filter { landingAirport in it.value.airports }.values.first()

        return landingCity.name.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
    }

    /**
     * Works like destinationCityName but for the segment's first takeoff airport, and fails the
     * same way when no city lists that airport.
     */
    private fun originCityName(
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): String {
        val takeoffAirport = flightLegs[segment.flights.first()].origin
        val takeoffCity = places.cities.filter { takeoffAirport in it.value.airports }.values.first()

        return takeoffCity.name.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
    }

    /**
     * Builds one leg card with cities, airport titles, airline, flight duration, local times and
     * dates, plus layover data when a transfer follows. nextFlightDeparture must be non-null
     * whenever transfer is non-null.
     */
    private fun createFlightLegItem(
        flightLeg: SearchResultsFlightLegsDTO,
        places: PlacesDTO,
        airlines: Map<String, AirlineDTO>,
        isFirst: Boolean,
        isLast: Boolean,
        forScreenshot: Boolean,
        transfer: TicketSegmentTransferDTO?,
        nextFlightDeparture: Long?
    ): FlightCardItem {
        val takeoffAirport = flightLeg.origin
        val landingAirport = flightLeg.destination

        // Performs the same city lookup as originCityName and destinationCityName, per leg, and
        // throws if either airport has no city.
        val takeoffCity = places.cities.filter { takeoffAirport in it.value.airports }.values.first()
        val landingCity = places.cities.filter { landingAirport in it.value.airports }.values.first()

        val departingFrom = takeoffCity.name.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
        val arrivingTo = landingCity.name.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)

        // The airport name lookup is null-safe, and the nullable name is passed to
        // resolveDefaultName unchanged.
        val airportFrom = (places.airports[takeoffAirport]?.name).resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
        val airportTo = (places.airports[landingAirport]?.name).resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
        // Titles read "name, code"; in right-to-left layouts an English name gets the code first
        // instead.
        val airportFromTitle = if (DeviceInfoUtils.isRightToLeft(context) && airportFrom.isEnglish()) {
            "$takeoffAirport, $airportFrom"
        } else {
            "$airportFrom, $takeoffAirport"
        }
        val airportToTitle = if (DeviceInfoUtils.isRightToLeft(context) && airportTo.isEnglish()) {
            "$landingAirport, $airportTo"
        } else {
            "$airportTo, $landingAirport"
        }

        // The operating carrier's code, not a marketing one, selects both the airline name and the
        // icon.
        val airlineCode = flightLeg.operatingCarrierDesignator.airlineId
        val airlineName = (airlines[airlineCode]?.name).resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
        val flight = CodeFormatter.format(airlineCode)
        // This is the leg's own air time, unlike the segment header's span, which includes
        // layovers.
        val flightDuration = flightLeg.arrivalUnixTimestamp - flightLeg.departureUnixTimestamp
        val flightTime = DateTimeFormats.formatDuration(
            context = context,
            duration = flightDuration,
            fullDurationResId = R.string.ta_flight_duration_full,
            hoursResId = R.string.ta_flight_duration_hours_only,
            minutesResId = R.string.ta_flight_duration_minutes_only
        )

        // Times and dates are formatted from the local date-time fields, not from the Unix
        // timestamps.
        val departureTime = DateTimeFormats.formatTimeForDay(context, flightLeg.localDepartureDateTime)
        val arrivalTime = DateTimeFormats.formatTimeForDay(context, flightLeg.localArrivalDateTime)
        val departureDate = DateTimeFormats.formatDateTime(flightLeg.localDepartureDateTime)
        val arrivalDate = DateTimeFormats.formatDateTime(flightLeg.localArrivalDateTime)

        // The layover is described at this leg's landing city.
        val layover = if (transfer != null) {
            val airport = landingCity.name.resolveWhere(commonPrefs.selectedLanguage, locale.value)
            // Layover length is the next leg's departure minus this leg's arrival; the !! throws
            // if a transfer comes without a next departure.
            val layoverDurationValue = nextFlightDeparture!! - flightLeg.arrivalUnixTimestamp
            val layoverDuration = DateTimeFormats.formatDuration(
                context = context,
                duration = layoverDurationValue,
                fullDurationResId = R.string.ta_transfer_duration_full,
                hoursResId = R.string.ta_transfer_duration_hours_only,
                minutesResId = R.string.ta_transfer_duration_minutes_only
            )
            // Each optional notice below is an empty string when its condition is false, so
            // TicketTransferData always receives every field.
            val emptyTransferText = context.getString(R.string.ta_empty_transfer, airport)
            val visaRules = if (transfer.visaRules.required) context.getString(R.string.ta_visa_rules, airport) else ""
            val recheckBaggage = if (transfer.recheckBaggage) context.getString(R.string.ta_recheck_baggage) else ""
            val nightTransfer = if (transfer.nightTransfer) context.getString(R.string.ta_night_transfer, airport) else ""
            // tags may be null, and the == true comparison treats a null list as having no tags.
            val airportChange = if (transfer.tags?.contains(AIRPORT_CHANGE_TAG) == true) {
                context.getString(R.string.ta_airport_change, airport)
            } else {
                ""
            }
            val shortLayover = if (transfer.tags?.contains(SHORT_LAYOVER_TAG) == true) {
                context.getString(R.string.ta_short_layover, airport)
            } else {
                ""
            }
            // Arguments are passed by position and most are plain strings, so their order must
            // match TicketTransferData's constructor.
            TicketTransferData(
                emptyTransferText,
                visaRules,
                recheckBaggage,
                nightTransfer,
                airportChange,
                shortLayover,
                layoverDuration,
                airport
            )
        } else {
            null
        }

        return FlightCardItem(
            airline = airlineName,
            airlineIcon = flight,
            duration = flightTime,
            departAirport = airportFromTitle,
            arriveAirport = airportToTitle,
            departCity = departingFrom,
            arrivePlaces = arrivingTo,
            departTime = departureTime,
            arriveTime = arrivalTime,
            arriveTimes = departureDate,
            arriveDate = arrivalDate,
            transfer = layover,
            isFirst = isFirst,
            isLast = isLast,
            forScreenShot = forScreenshot
        )
    }

    /**
     * Builds the departure-time picker row for one direction from the schedule response. If the
     * response has no ticket or no direct-flight schedule, the row gets an empty list.
     */
    private fun createScheduleItem(
        scheduleTickets: TicketScheduleResponseDTO,
        isReturn: Boolean,
        ticketsInfo: TicketsInfo?,
        segment: TicketSegmentsDTO,
        flightLegs: List<SearchResultsFlightLegsDTO>,
        places: PlacesDTO
    ): FlightTimeSelectionItem {
        val selectedTicket = scheduleTickets.data.search?.ticket

        val list = mutableListOf<StraightFlightTimes>()

        // Every option shares the same subtitle, which is the segment's destination city.
        val subtitle = destinationCityName(
            segment = segment,
            flightLegs = flightLegs,
            places = places
        )

        selectedTicket?.directFlightsSchedule?.let { data ->
            if (isReturn) {
                data.returns?.forEach {
                    // LocalDateTime.parse expects ISO local date-time text and throws
                    // DateTimeParseException otherwise, which aborts the whole build. price holds
                    // the formatted text, while priceDiff keeps the raw value.
                    list.add(
                        StraightFlightTimes(
                            date = LocalDateTime.parse(it.datetime),
                            price = formatPriceDiff(it.priceDiff.value, ticketsInfo),
                            priceDiff = it.priceDiff.value,
                            currencyCode = it.priceDiff.currencyCode,
                            selected = it.isCurrent,
                            signature = it.signature,
                            isAvailable = it.isAvailable,
                            destination = subtitle,
                            isReturn = true
                        )
                    )
                }
            } else {
                // Uses the same mapping as the return branch, with isReturn = false.
                data.departures?.forEach {
                    list.add(
                        StraightFlightTimes(
                            date = LocalDateTime.parse(it.datetime),
                            price = formatPriceDiff(it.priceDiff.value, ticketsInfo),
                            priceDiff = it.priceDiff.value,
                            currencyCode = it.priceDiff.currencyCode,
                            selected = it.isCurrent,
                            signature = it.signature,
                            isAvailable = it.isAvailable,
                            destination = subtitle,
                            isReturn = false
                        )
                    )
                }
            }
        }

        return FlightTimeSelectionItem(list)
    }

    /**
     * Formats a schedule option's price difference against the current ticket. The sign is decided
     * from the raw difference, while in SINGLE mode the shown amount is divided per passenger.
     */
    private fun formatPriceDiff(priceDiff: Double, ticketsInfo: TicketsInfo?): String {
        val priceDiffValue = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            // Without passenger info the divisor defaults to one adult and no children, so the
            // full difference is shown.
            val adults = ticketsInfo?.passengersInfo?.adultsCount ?: 1
            val children = ticketsInfo?.passengersInfo?.childrenCount ?: 0
            // Example: a difference of 300 with 2 adults and 1 child shows 100 per person.
            priceDiff / (adults + children)
        } else {
            priceDiff
        }
        return when {
            // Only positive differences get an explicit plus sign, and negative ones are passed on
            // with no prefix added; a zero difference shows a fixed resource text instead of an
            // amount.
            priceDiff > 0 -> "+${PriceFormatter.formatCompact(priceDiffValue)} ${CurrencyHolder.currency?.sign}"
            priceDiff < 0 -> "${PriceFormatter.formatCompact(priceDiffValue)} ${CurrencyHolder.currency?.sign}"
            else -> context.getString(R.string.ta_flight_time_difference)
        }
    }

    /**
     * These tag values are compared against transfer.tags to decide the airport-change and
     * short-layover notices.
     */
    companion object {
        const val AIRPORT_CHANGE_TAG = "airport_change"
        const val SHORT_LAYOVER_TAG = "short_layover"
    }
}
