/*
 * Converts the ticket schedule response tree into domain objects, top down.
 * toTicketScheduleResponse unwraps data, toTicketScheduleData maps the optional search, and
 * toSearchResponse maps its ticket. toTicketResponse then maps the optional direct flights
 * schedule, whose departure and return lists become TicketScheduleDTO entries with their price
 * differences. Optional branches stay null instead of failing.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.DirectFlightsScheduleDTO
import com.welvono.sdk.internal.domain.flights.PriceDiffDTO
import com.welvono.sdk.internal.domain.flights.SearchResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDataDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

fun PriceDiffResponseBody.toPriceDiff(): PriceDiffDTO = PriceDiffDTO(
    currencyCode = currencyCode,
    value = value
)

/**
 * Departures are always mapped, while returns stay null when the response has none; an empty
 * returns list maps to an empty list.
 */
fun DirectFlightsScheduleResponseBody.toDirectFlightsSchedule(): DirectFlightsScheduleDTO =
    DirectFlightsScheduleDTO(
        departures = this.departures.toTicketSchedules(),
        returns = this.returns?.toTicketSchedules()
    )

fun TicketScheduleResponseBody.toTicketSchedule(): TicketScheduleDTO = TicketScheduleDTO(
    datetime = this.datetime,
    priceDiff = this.priceDiff.toPriceDiff(),
    signature = this.signature,
    isAvailable = this.isAvailable,
    isCurrent = this.isCurrent
)

/**
 * Entry point for the whole tree; a null search inside data gives a TicketScheduleDataDTO with a
 * null search, not an error.
 */
fun GetTicketScheduleResponseBody.toTicketScheduleResponse(): TicketScheduleResponseDTO =
    TicketScheduleResponseDTO(
        data = this.data.toTicketScheduleData()
    )

fun TicketScheduleDataResponseBody.toTicketScheduleData(): TicketScheduleDataDTO =
    TicketScheduleDataDTO(
        search = this.search?.toSearchResponse()
    )

fun SearchResult.toSearchResponse(): SearchResponseDTO = SearchResponseDTO(
    ticket = this.ticket.toTicketResponse()
)

fun TicketResponseBody.toTicketResponse(): TicketResponseDTO = TicketResponseDTO(
    directFlightsSchedule = this.directFlightsSchedule?.toDirectFlightsSchedule(),
    signature = this.signature,
    groupCarriers = this.groupCarriers
)

/**
 * Keeps order and count, so three input entries give three schedules.
 */
fun List<TicketScheduleResponseBody>.toTicketSchedules(): List<TicketScheduleDTO> =
    map(TicketScheduleResponseBody::toTicketSchedule)
