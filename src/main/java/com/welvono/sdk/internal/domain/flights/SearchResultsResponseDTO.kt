/*
 * Moves one chunk of flight search results across Android Parcels. It covers tickets, legs,
 * string-keyed lookup maps, place and search data, an optional meta record, an order string and
 * direct flights. writeToParcel emits the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence. Adding, removing or reordering a field therefore means
 * changing both methods together. Lists go out as a count followed by their elements, and maps as
 * a count followed by a key and a value for each entry.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.LinkedHashMap

@Keep
data class SearchResultsResponseDTO(
    val isOver: Boolean,
    val chunkId: String,
    val lastUpdateTimestamp: Long,
    val tickets: List<TicketsDTO>,
    val flightLegs: List<SearchResultsFlightLegsDTO>,
    val airlines: Map<String, AirlineDTO>,
    val places: PlacesDTO,
    val agents: Map<String, AgentsDTO>,
    val alliances: Map<String, AlliancesDTO>,
    val searchParams: SearchParamsDTO,
    val filterBoundaries: FilterBoundariesDTO,
    val meta: MetaDTO?,
    val order: String,
    val directFlights: List<DirectFlightsDTO>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 for true and 0 for false; the reader treats any
        // nonzero int as true.
        parcel.writeInt(if (isOver) 1 else 0)
        parcel.writeString(chunkId)
        parcel.writeLong(lastUpdateTimestamp)
        // The size prefix tells the reader how many nested records to parse. For two tickets this
        // writes 2, then two ticket records back to back.
        parcel.writeInt(tickets.size)
        tickets.forEach { ticket ->
            ticket.writeToParcel(parcel, flags)
        }
        parcel.writeInt(flightLegs.size)
        flightLegs.forEach { flightLeg ->
            flightLeg.writeToParcel(parcel, flags)
        }
        // Entries go out in the map's iteration order as key then value. The reader rebuilds them
        // into a LinkedHashMap, which keeps that order.
        parcel.writeInt(airlines.size)
        airlines.forEach { (code, airline) ->
            parcel.writeString(code)
            airline.writeToParcel(parcel, flags)
        }
        places.writeToParcel(parcel, flags)
        parcel.writeInt(agents.size)
        agents.forEach { (token, agent) ->
            parcel.writeString(token)
            agent.writeToParcel(parcel, flags)
        }
        parcel.writeInt(alliances.size)
        alliances.forEach { (code, alliance) ->
            parcel.writeString(code)
            alliance.writeToParcel(parcel, flags)
        }
        searchParams.writeToParcel(parcel, flags)
        filterBoundaries.writeToParcel(parcel, flags)
        // A presence flag precedes the optional meta. 0 means null and nothing more is written; 1
        // means a MetaDTO record follows.
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
        parcel.writeString(order)
        parcel.writeInt(directFlights.size)
        directFlights.forEach { direct ->
            direct.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsResponseDTO> {
        /**
         * The suppression covers the casts of the String?-keyed maps built below to the
         * String-keyed map types the constructor takes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchResultsResponseDTO {
            val isOver = parcel.readInt() != 0
            // readString returns a nullable value, and the not-null assertion throws
            // NullPointerException if the parcel holds a null string at this position.
            val chunkId = parcel.readString()!!
            val lastUpdateTimestamp = parcel.readLong()
            val ticketsSize = parcel.readInt()
            // The list is pre-sized with the count just read, and repeat calls the nested creator
            // exactly that many times. A count of 0 yields an empty list.
            val tickets = ArrayList<TicketsDTO>(ticketsSize)
            repeat(ticketsSize) { tickets.add(TicketsDTO.CREATOR.createFromParcel(parcel)) }
            val flightLegsSize = parcel.readInt()
            val flightLegs = ArrayList<SearchResultsFlightLegsDTO>(flightLegsSize)
            repeat(flightLegsSize) { flightLegs.add(SearchResultsFlightLegsDTO.CREATOR.createFromParcel(parcel)) }
            val airlinesSize = parcel.readInt()
            val airlines = LinkedHashMap<String?, AirlineDTO>(airlinesSize)
            // Each iteration reads the key before the value, matching the writer. If a key
            // repeats, the later value replaces the earlier one.
            repeat(airlinesSize) { airlines[parcel.readString()] = AirlineDTO.CREATOR.createFromParcel(parcel) }
            val places = PlacesDTO.CREATOR.createFromParcel(parcel)
            val agentsSize = parcel.readInt()
            val agents = LinkedHashMap<String?, AgentsDTO>(agentsSize)
            repeat(agentsSize) { agents[parcel.readString()] = AgentsDTO.CREATOR.createFromParcel(parcel) }
            val alliancesSize = parcel.readInt()
            val alliances = LinkedHashMap<String?, AlliancesDTO>(alliancesSize)
            repeat(alliancesSize) { alliances[parcel.readString()] = AlliancesDTO.CREATOR.createFromParcel(parcel) }
            val searchParams = SearchParamsDTO.CREATOR.createFromParcel(parcel)
            val filterBoundaries = FilterBoundariesDTO.CREATOR.createFromParcel(parcel)
            // Only a 0 flag yields null; any other value makes the reader parse a MetaDTO next.
            val meta = if (parcel.readInt() == 0) null else MetaDTO.CREATOR.createFromParcel(parcel)
            val order = parcel.readString()!!
            val directFlightsSize = parcel.readInt()
            val directFlights = ArrayList<DirectFlightsDTO>(directFlightsSize)
            repeat(directFlightsSize) { directFlights.add(DirectFlightsDTO.CREATOR.createFromParcel(parcel)) }
            return SearchResultsResponseDTO(
                isOver,
                chunkId,
                lastUpdateTimestamp,
                tickets,
                flightLegs,
                airlines as Map<String, AirlineDTO>,
                places,
                agents as Map<String, AgentsDTO>,
                alliances as Map<String, AlliancesDTO>,
                searchParams,
                filterBoundaries,
                meta,
                order,
                directFlights,
            )
        }

        override fun newArray(size: Int): Array<SearchResultsResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
