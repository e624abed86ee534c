/*
 * Defines the closed set of analytics events the SDK can emit. Each event has a fixed snake_case
 * name and, when it carries values, a map of parameters under snake_case keys. Events without
 * values are data objects, so each is one shared instance. Events with values are classes whose
 * constructors build the parameter map once, at creation, from their arguments. Those arguments
 * are not kept as properties, so name and params are all an event exposes. Because the class is
 * sealed, a when over AnalyticsEvent can list every subtype and be exhaustive.
 */
package com.welvono.sdk.internal.analytics

/**
 * params defaults to null, so every data object below has a null map rather than an empty one, and
 * any reader must handle that. Values are Any?, and some events store null values on purpose, so a
 * present key does not mean a present value.
 */
internal sealed class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?>? = null,
) {

    // Хаб
    data object OpenFlights : AnalyticsEvent("open_flights")
    /**
     * The event name spells favourite with a u while the Kotlin name does not. Only the string is
     * stored in name, so renaming the object leaves the reported name unchanged.
     */
    data object OpenFavoriteFlights : AnalyticsEvent("open_favourite_flights")
    /**
     * Carries no params, so the event does not record which saved search was deleted.
     */
    data object DeleteFavoriteFlightSearch : AnalyticsEvent("delete_favourite_flights_search")

    /**
     * The hotel events here mirror the three flight events above name for name, with hotels in
     * place of flights.
     */
    data object OpenHotels : AnalyticsEvent("open_hotels")
    data object OpenFavoriteHotels : AnalyticsEvent("open_favourite_hotels")
    /**
     * Like its flight counterpart, this event has no params identifying the deleted search.
     */
    data object DeleteFavoriteHotelsSearch : AnalyticsEvent("delete_favourite_hotels_search")

    // Билеты. Поиск билетов
    data object OpenOriginSelection : AnalyticsEvent("open_origin_selection")

    /**
     * Builds a one-key map from the place string exactly as given, with no trimming or check for
     * an empty value.
     */
    class SelectOriginEvent(
        originPlace: String,
    ) : AnalyticsEvent(
        name = "select_origin",
        params = mapOf("origin_place" to originPlace),
    )

    /**
     * Marks opening the picker, while SelectDestinationEvent records the choice made in it.
     */
    data object OpenDestinationSelection : AnalyticsEvent("open_destination_selection")

    /**
     * Same one-key shape as SelectOriginEvent, under destination_place instead of origin_place.
     */
    class SelectDestinationEvent(
        destinationPlace: String,
    ) : AnalyticsEvent(
        name = "select_destination",
        params = mapOf("destination_place" to destinationPlace),
    )

    /**
     * The calendar opening is logged on its own, separately from the two date choices that follow.
     */
    data object OpenFlightsCalendar : AnalyticsEvent("open_flights_calendar")

    /**
     * The date is a plain String and goes into the map unparsed, so its format is whatever the
     * caller passes.
     */
    class SelectLeaveDateEvent(
        leaveDate: String,
    ) : AnalyticsEvent(
        name = "select_leave_date",
        params = mapOf("leave_date" to leaveDate),
    )

    /**
     * Takes a non-null String, so a caller with no return date must still supply some text.
     */
    class SelectReturnDateEvent(
        returnDate: String,
    ) : AnalyticsEvent(
        name = "select_return_date",
        params = mapOf("return_date" to returnDate),
    )

    /**
     * Pairs with SelectPassengersEvent, which records the counts chosen after this screen opens.
     */
    data object OpenPassengersSelection : AnalyticsEvent("open_passengers_selection")

    /**
     * The three counts are stored as Int without range checks, so zero or negative values pass
     * through unchanged.
     */
    class SelectPassengersEvent(
        passengersAdultsCount: Int,
        passengersChildrenCount: Int,
        passengersInfantsCount: Int,
        tripClass: String,
    ) : AnalyticsEvent(
        name = "select_passengers",
        params = mapOf(
            "passengers_adults_count" to passengersAdultsCount,
            "passengers_children_count" to passengersChildrenCount,
            "passengers_infants_count" to passengersInfantsCount,
            "trip_class" to tripClass,
        ),
    )

    /**
     * The argument passengersAdultCount is stored under passengers_adults_count, the same key
     * SelectPassengersEvent uses. Both events therefore report adult counts under one key. The map
     * holds eight entries in the order written, since mapOf keeps insertion order.
     */
    class SearchFlightsEvent(
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        passengersAdultCount: Int,
        passengersChildrenCount: Int,
        passengersInfantsCount: Int,
        tripClass: String,
    ) : AnalyticsEvent(
        name = "search_flights",
        params = mapOf(
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "passengers_adults_count" to passengersAdultCount,
            "passengers_children_count" to passengersChildrenCount,
            "passengers_infants_count" to passengersInfantsCount,
            "trip_class" to tripClass,
        ),
    )

    /**
     * Has no params, so the proposals screen is identified only by this name.
     */
    data object OpenTicketProposals : AnalyticsEvent("open_ticket_proposals")

    /**
     * Keys carry a saved_ prefix, so they stay distinct from the origin, destination and date keys
     * of SearchFlightsEvent.
     */
    class SaveFlightsSearchEvent(
        savedOrigin: String,
        savedDestination: String,
        savedLeaveDate: String,
        savedReturnDate: String,
    ) : AnalyticsEvent(
        name = "save_flights_search",
        params = mapOf(
            "saved_origin" to savedOrigin,
            "saved_destination" to savedDestination,
            "saved_leave_date" to savedLeaveDate,
            "saved_return_date" to savedReturnDate,
        ),
    )

    // Билеты. Список билетов
    class SearchFlightsResultsEvent(
        flightsSearchId: String,
        ticketsCount: Int,
    ) : AnalyticsEvent(
        name = "search_flights_results",
        params = mapOf(
            "flights_search_id" to flightsSearchId,
            "tickets_count" to ticketsCount,
        ),
    )

    /**
     * Logs the screen opening; the chosen filter values arrive later in FilterFlightsEvent.
     */
    data object OpenFlightsFilterScreen : AnalyticsEvent("open_flights_filter_screen")

    /**
     * Every argument is nullable, yet the map always holds all 22 keys. Scalar nulls stay null
     * values, while each list goes through toString, so a null list becomes the text "null" and
     * never a null value. For example, listOf("AAA", "BBB") renders as "[AAA, BBB]" (10
     * characters) and is kept whole. A 130-character rendering is cut to its first 99 characters,
     * which drops the closing bracket and may split an item. A rendering of exactly 100 characters
     * is kept, so no stored list text exceeds 100 characters.
     */
    class FilterFlightsEvent(
        transferCount: Int?,
        transferDuration: Double?,
        transferAirports: List<String>?,
        withoutAirportChange: Boolean?,
        withoutNightTransfer: Boolean?,
        leaveMinDepartureTime: String?,
        leaveMaxDepartureTime: String?,
        leaveMinArrivalTime: String?,
        leaveMaxArrivalTime: String?,
        leaveTripDuration: Int?,
        returnMinDepartureTime: String?,
        returnMaxDepartureTime: String?,
        returnMinArrivalTime: String?,
        returnMaxArrivalTime: String?,
        returnTripDuration: Int?,
        baggageIncluded: Boolean?,
        maxPrice: Double?,
        maxPriceCurrency: String?,
        airportsDeparture: List<String>?,
        airportsArrival: List<String>?,
        airlines: List<String>?,
        agents: List<String>?,
    ) : AnalyticsEvent(
        name = "filter_flights",
        params = mapOf(
            "transfers_count" to transferCount,
            "transfers_duration" to transferDuration,
            // Lists longer than 100 characters are cut down before sending
            "transfers_airports" to transferAirports.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "without_airport_change" to withoutAirportChange,
            "without_night_transfers" to withoutNightTransfer,
            "leave_min_departure_time" to leaveMinDepartureTime,
            "leave_max_departure_time" to leaveMaxDepartureTime,
            "leave_min_arrival_time" to leaveMinArrivalTime,
            "leave_max_arrival_time" to leaveMaxArrivalTime,
            "leave_trip_duration" to leaveTripDuration,
            "return_min_departure_time" to returnMinDepartureTime,
            "return_max_departure_time" to returnMaxDepartureTime,
            "return_min_arrival_time" to returnMinArrivalTime,
            "return_max_arrival_time" to returnMaxArrivalTime,
            "return_trip_duration" to returnTripDuration,
            "baggage_included" to baggageIncluded,
            "max_price" to maxPrice,
            "max_price_currency" to maxPriceCurrency,
            "airports_departure" to airportsDeparture.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airports_arrival" to airportsArrival.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airlines" to airlines.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "agents" to agents.toString().let { if (it.length > 100) it.substring(0, 99) else it },
        ),
    )

    /**
     * The two lists are rendered and cut separately. After a cut, the iata and name strings can
     * hold different numbers of items, so matching them by position holds only when neither was
     * shortened.
     */
    class FilterAirlinesEvent(
        airlineIata: List<String>?,
        airlineName: List<String>?,
    ) : AnalyticsEvent(
        name = "filter_airlines",
        params = mapOf(
            "airline_iata" to airlineIata.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airline_name" to airlineName.toString().let { if (it.length > 100) it.substring(0, 99) else it },
        ),
    )

    /**
     * Same rendering and cut as FilterAirlinesEvent, applied to airport codes and names.
     */
    class FilterAirportsEvent(
        airportIata: List<String>?,
        airportName: List<String>?,
    ) : AnalyticsEvent(
        name = "filter_airports",
        params = mapOf(
            "airport_iata" to airportIata.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "airport_name" to airportName.toString().let { if (it.length > 100) it.substring(0, 99) else it },
        ),
    )

    /**
     * Agent ids are strings here and stored as cut text under agent_id. FilterHotelsAgentsEvent
     * uses the same key but stores a List of Int, so the value type depends on the event name.
     */
    class FilterFlightsAgentsEvent(
        agentId: List<String>?,
        agentName: List<String>?,
    ) : AnalyticsEvent(
        name = "filter_flights_agents",
        params = mapOf(
            "agent_id" to agentId.toString().let { if (it.length > 100) it.substring(0, 99) else it },
            "agent_name" to agentName.toString().let { if (it.length > 100) it.substring(0, 99) else it },
        ),
    )

    /**
     * Records location and dates only; guest counts are not part of the saved-search event.
     */
    class SaveHotelsSearchEvent(
        savedLocation: String,
        savedCheckIn: String,
        savedCheckOut: String,
    ) : AnalyticsEvent(
        name = "save_hotels_search",
        params = mapOf(
            "saved_location" to savedLocation,
            "saved_check_in" to savedCheckIn,
            "saved_check_out" to savedCheckOut,
        ),
    )

    // Стоимость билетов по направлению
    class SelectLocationEvent(
        locationName: String,
    ) : AnalyticsEvent(
        name = "select_location",
        params = mapOf("location_name" to locationName),
    )

    /**
     * Has no params; the one-passenger and all-passengers events below are told apart only by
     * name.
     */
    data object OpenPricesView : AnalyticsEvent("open_prices_view")

    /**
     * The choice made here is carried by the event name alone, with no value in params.
     */
    data object FlightsPricesOnePassenger : AnalyticsEvent("flights_prices_one_passenger")

    data object FlightsPricesAllPassengers : AnalyticsEvent("flights_prices_all_passengers")

    /**
     * Pairs with SearchFromPriceChartEvent, which logs a search started from this chart.
     */
    data object OpenPriceChart : AnalyticsEvent("open_price_chart")

    /**
     * The dates may be null and are then stored as null values, while the two flags are always
     * present. This differs from SearchFlightsEvent, whose return date cannot be null.
     */
    class SearchFromPriceChartEvent(
        leaveDate: String?,
        returnDate: String?,
        directFlightsOnly: Boolean,
        baggageIncluded: Boolean,
    ) : AnalyticsEvent(
        name = "search_from_price_chart",
        params = mapOf(
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "direct_flights_only" to directFlightsOnly,
            "baggage_included" to baggageIncluded,
        ),
    )

    /**
     * Price is passed as a String, so it is reported exactly as formatted by the caller, next to
     * its currency. transferCount goes under transfers_count, the same key FilterFlightsEvent
     * uses. The leave and return durations may be null and are then stored as null values.
     */
    class OpenTicketScreenEvent(
        ticketId: String,
        ticketPrice: String,
        ticketCurrency: String,
        ticketOrigin: String,
        ticketDestination: String,
        transferCount: Int,
        tripDuration: Int,
        baggageIncluded: Boolean,
        ticketLeaveTripDuration: Int?,
        ticketReturnTripDuration: Int?,
    ) : AnalyticsEvent(
        name = "open_ticket_screen",
        params = mapOf(
            "ticket_id" to ticketId,
            "ticket_price" to ticketPrice,
            "ticket_currency" to ticketCurrency,
            "ticket_origin" to ticketOrigin,
            "ticket_destination" to ticketDestination,
            "transfers_count" to transferCount,
            "trip_duration" to tripDuration,
            "baggage_included" to baggageIncluded,
            "ticket_leave_trip_duration" to ticketLeaveTripDuration,
            "ticket_return_trip_duration" to ticketReturnTripDuration,
        ),
    )

    /**
     * Has no params, so the shared ticket is not identified in this event.
     */
    data object ShareTicket : AnalyticsEvent("share_ticket")

    /**
     * guests_adults_count and guests_children_count match the keys of SelectGuestsEvent, so guest
     * counts appear under one pair of keys in both events.
     */
    class SearchHotelsEvent(
        locationName: String,
        checkIn: String,
        checkOut: String,
        guestsAdultsCount: Int,
        guestsChildrenCount: Int,
    ) : AnalyticsEvent(
        name = "search_hotels",
        params = mapOf(
            "location_name" to locationName,
            "check_in" to checkIn,
            "check_out" to checkOut,
            "guests_adults_count" to guestsAdultsCount,
            "guests_children_count" to guestsChildrenCount,
        ),
    )

    /**
     * Logs opening the hotel filters; the values chosen follow in FilterHotelsEvent.
     */
    data object OpenHotelsFilterScreen : AnalyticsEvent("open_hotels_filter_screen")

    /**
     * Unlike the flight filters, every argument is non-null and each list goes into the map as the
     * List object itself, with no toString or length cut. A reader of this event must therefore
     * handle list values of any length.
     */
    class FilterHotelsEvent(
        minPrice: Int,
        maxPrice: Int,
        hotelsCurrency: String,
        minRating: Float,
        distanceToCenter: Int,
        foodAndPayment: List<String>,
        propertyType: List<String>,
        hideDormitories: Boolean,
        hideUnavailable: Boolean,
        starsCount: List<Int>,
        vibe: List<String>,
        amenitiesRoom: List<String>,
        amenitiesHotel: List<String>,
        reviewsCount: List<Int>,
    ) : AnalyticsEvent(
        name = "filter_hotels",
        params = mapOf(
            "min_price" to minPrice,
            "max_price" to maxPrice,
            "hotels_currency" to hotelsCurrency,
            "min_rating" to minRating,
            "distance_to_center" to distanceToCenter,
            "food_and_payment" to foodAndPayment,
            "property_type" to propertyType,
            "hide_dormitories" to hideDormitories,
            "hide_unavailable" to hideUnavailable,
            "stars_count" to starsCount,
            "vibe" to vibe,
            "amenities_room" to amenitiesRoom,
            "amenities_hotel" to amenitiesHotel,
            "reviews_count" to reviewsCount,
        ),
    )

    /**
     * Has no params, so the location choice is not recorded in this event.
     */
    data object FilterHotelsLocation : AnalyticsEvent("filter_hotels_location")

    /**
     * agent_id and agent_name hold two separate lists, stored whole and matched only by position.
     */
    class FilterHotelsAgentsEvent(
        agents: List<Int>,
        agentsNames: List<String>,
    ) : AnalyticsEvent(
        name = "filter_hotels_agents",
        params = mapOf(
            "agent_id" to agents,
            "agent_name" to agentsNames,
        ),
    )

    /**
     * Stores the name text as given, so an empty name is reported as an empty string.
     */
    class FilterHotelNameEvent(
        hotelName: String,
    ) : AnalyticsEvent(
        name = "filter_hotel_name",
        params = mapOf("hotel_name" to hotelName),
    )

    /**
     * The keys are singular (district_id, district_name) but each holds a whole list.
     */
    class FilterDistrictsEvent(
        districtsIds: List<Int>,
        districtsNames: List<String>,
    ) : AnalyticsEvent(
        name = "filter_districts",
        params = mapOf(
            "district_id" to districtsIds,
            "district_name" to districtsNames,
        ),
    )

    /**
     * The single hotel_chain key holds the full list of chains, with no truncation.
     */
    class FilterChainsEvent(
        hotelChains: List<String>,
    ) : AnalyticsEvent(
        name = "filter_chains",
        params = mapOf("hotel_chain" to hotelChains),
    )

    /**
     * roomId is a String here, while BookHotelEvent takes an Int room id under the same room_id
     * key.
     */
    class SelectHotelRoomEvent(
        hotelId: String,
        roomId: String,
        roomName: String,
    ) : AnalyticsEvent(
        name = "select_hotel_room",
        params = mapOf(
            "hotel_id" to hotelId,
            "room_id" to roomId,
            "room_name" to roomName,
        ),
    )

    // Список отелей

    class SearchHotelsResultsEvent(
        hotelsSearchId: String,
        hotelsCount: Int,
    ) : AnalyticsEvent(
        name = "search_hotels_results",
        params = mapOf(
            "hotels_search_id" to hotelsSearchId,
            "hotels_count" to hotelsCount,
        ),
    )

    /**
     * check_in matches the key SearchHotelsEvent and BookHotelEvent use for the same date.
     */
    class SelectCheckInDateEvent(
        checkIn: String,
    ) : AnalyticsEvent(
        name = "select_check_in_date",
        params = mapOf("check_in" to checkIn),
    )

    /**
     * check_out likewise matches the key used by the search and booking events.
     */
    class SelectCheckOutDateEvent(
        checkOut: String,
    ) : AnalyticsEvent(
        name = "select_check_out_date",
        params = mapOf("check_out" to checkOut),
    )

    /**
     * These two map events have no params; the hotel shown is not named.
     */
    data object ShowResultsOnMap : AnalyticsEvent("show_results_on_map")

    data object ShowHotelOnMap : AnalyticsEvent("show_hotel_on_map")

    // Стоимость проживания

    data object HotelsCalendar : AnalyticsEvent("hotels_calendar")

    /**
     * The per-night and all-nights choices are told apart only by event name, as with the flight
     * price events.
     */
    data object HotelsPricesOneNight : AnalyticsEvent("hotels_prices_one_night")

    data object HotelsPricesAllNights : AnalyticsEvent("hotels_prices_all_nights")

    /**
     * Has no params; the chosen location is not part of this event.
     */
    data object HotelsLocation : AnalyticsEvent("hotels_location")

    // Страница отеля

    class OpenHotelScreenEvent(
        hotelId: String,
        hotelName: String,
        propertyType: String,
        rating: String,
    ) : AnalyticsEvent(
        name = "open_hotel_screen",
        params = mapOf(
            "hotel_id" to hotelId,
            "hotel_name" to hotelName,
            "property_type" to propertyType,
            "rating" to rating,
        ),
    )

    /**
     * The count is stored as given; zero photos is still reported as a normal event.
     */
    class OpenHotelPhotosEvent(
        photosCount: Int,
    ) : AnalyticsEvent(
        name = "open_hotel_photos",
        params = mapOf("photos_count" to photosCount),
    )

    /**
     * The rating is a Float while OpenHotelScreenEvent and BookHotelEvent pass ratings as String.
     */
    class OpenHotelReviewsEvent(
        reviewsRating: Float,
        reviewsCount: Int,
    ) : AnalyticsEvent(
        name = "open_hotel_reviews",
        params = mapOf(
            "reviews_rating" to reviewsRating,
            "reviews_count" to reviewsCount,
        ),
    )

    /**
     * Records only how many rooms are listed, not which one is picked; SelectHotelRoomEvent covers
     * that.
     */
    class OpenHotelRoomsEvent(
        roomsCount: Int,
    ) : AnalyticsEvent(
        name = "open_hotel_rooms",
        params = mapOf("rooms_count" to roomsCount),
    )

    // Билеты. Страница билета
    data object ProposalsBaggageIncluded : AnalyticsEvent("proposals_baggage_included")

    /**
     * The argument country is stored under the key country_name.
     */
    class SelectCountryEvent(
        country: String,
    ) : AnalyticsEvent(
        name = "select_country",
        params = mapOf("country_name" to country),
    )

    // Список отелей
    class SelectRecommendedHotelEvent(
        recommendedHotelId: String,
    ) : AnalyticsEvent(
        name = "select_recommended_hotel",
        params = mapOf("recommended_hotel_id" to recommendedHotelId),
    )

    // Гости
    data object OpenGuestsSelection : AnalyticsEvent("open_guests_selection")

    /**
     * Uses the same two guest keys as SearchHotelsEvent.
     */
    class SelectGuestsEvent(
        guestsAdultsCount: Int,
        guestsChildrenCount: Int,
    ) : AnalyticsEvent(
        name = "select_guests",
        params = mapOf(
            "guests_adults_count" to guestsAdultsCount,
            "guests_children_count" to guestsChildrenCount,
        ),
    )

    // Выбор страны

    data object OpenCountries : AnalyticsEvent("open_countries")

    /**
     * The code string is stored as given, with no check that it names a known currency.
     */
    class SelectCurrencyEvent(
        currencyCode: String,
    ) : AnalyticsEvent(
        name = "select_currency",
        params = mapOf("currency_code" to currencyCode),
    )

    // Регональные настройки
    data object OpenRegionalSettings : AnalyticsEvent("open_regional_settings")

    // Валюта
    data object OpenCurrencies : AnalyticsEvent("open_currencies")

    // Избранное
    data object OpenFavourites : AnalyticsEvent("open_favourites")

    /**
     * Separate from OpenCurrencies, so opening the full list is reported under its own name.
     */
    data object OpenAllCurrencies : AnalyticsEvent("open_all_currencies")

    /**
     * Distinct from ShareTicket, which logs the share action rather than opening this screen.
     */
    data object OpenTicketShareScreen : AnalyticsEvent("open_ticket_share_screen")

    /**
     * flightSearchId is stored as flights_search_id, the key SearchFlightsResultsEvent uses, so
     * both events carry the search id under one key. Price is a String, reported as formatted by
     * the caller. Unlike SearchFlightsEvent, this event has no passenger counts.
     */
    class BuyTicketEvent(
        flightAgent: String,
        flightSearchId: String,
        origin: String,
        destination: String,
        leaveDate: String,
        returnDate: String,
        purchasePrice: String,
        purchaseCurrency: String,
        baggageIncluded: Boolean,
    ) : AnalyticsEvent(
        name = "buy_ticket",
        params = mapOf(
            "flight_agent" to flightAgent,
            "flights_search_id" to flightSearchId,
            "origin" to origin,
            "destination" to destination,
            "leave_date" to leaveDate,
            "return_date" to returnDate,
            "purchase_price" to purchasePrice,
            "purchase_currency" to purchaseCurrency,
            "baggage_included" to baggageIncluded,
        ),
    )

    /**
     * hotelSearchId goes under hotels_search_id, matching SearchHotelsResultsEvent. roomId is an
     * Int here but a String in SelectHotelRoomEvent under the same key. Rating and price are
     * strings passed as given.
     */
    class BookHotelEvent(
        hotelAgent: String,
        hotelSearchId: String,
        hotelId: String,
        hotelName: String,
        hotelRating: String,
        roomId: Int,
        roomName: String,
        checkIn: String,
        checkOut: String,
        bookingPrice: String,
        bookingCurrency: String,
    ) : AnalyticsEvent(
        name = "book_hotel",
        params = mapOf(
            "hotel_agent" to hotelAgent,
            "hotels_search_id" to hotelSearchId,
            "hotel_id" to hotelId,
            "hotel_name" to hotelName,
            "hotel_rating" to hotelRating,
            "room_id" to roomId,
            "room_name" to roomName,
            "check_in" to checkIn,
            "check_out" to checkOut,
            "booking_price" to bookingPrice,
            "booking_currency" to bookingCurrency,
        ),
    )

    //Информация
    data object OpenInformation : AnalyticsEvent("open_information")

    /**
     * The taps in this section carry no params; each is known only by its name.
     */
    data object TapConfidentiality : AnalyticsEvent("tap_confidentiality")

    data object TapFeedback : AnalyticsEvent("tap_feedback")

    data object OpenAboutApp : AnalyticsEvent("open_about_app")

    /**
     * Logs the tap only; whether sharing then completes is not reported here.
     */
    data object TapShareApp : AnalyticsEvent("tap_share_app")

    data object TapRateApp : AnalyticsEvent("tap_rate_app")

    /**
     * Time and price are strings stored as given, with the currency kept beside the price.
     */
    class DirectFlightLeaveTimeSelectionEvent(
        leaveTime: String,
        leavePrice: String,
        leaveCurrency: String,
    ) : AnalyticsEvent(
        name = "direct_flight_leave_time_selection",
        params = mapOf(
            "leave_time" to leaveTime,
            "leave_price" to leavePrice,
            "leave_currency" to leaveCurrency,
        ),
    )

    /**
     * Mirrors the leave-time event with return_ keys, so both legs share one shape.
     */
    class DirectFlightReturnTimeSelectionEvent(
        returnTime: String,
        returnPrice: String,
        returnCurrency: String,
    ) : AnalyticsEvent(
        name = "direct_flight_return_time_selection",
        params = mapOf(
            "return_time" to returnTime,
            "return_price" to returnPrice,
            "return_currency" to returnCurrency,
        ),
    )

    /**
     * Has no params, so the unavailable option chosen is not identified in this event.
     */
    data object DirectFlightUnavailableSelection :
        AnalyticsEvent("direct_flight_unavailable_selection")
}
