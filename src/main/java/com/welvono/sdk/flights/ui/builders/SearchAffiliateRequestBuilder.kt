/*
 * Builds a signed flight search request from ticket details and stored user preferences.
 * createRequest turns the outbound leg and an optional return leg, the passenger counts and the
 * trip class into search params, then takes language, country and currency from preferences,
 * falling back to the locale flow when a preference is unset. buildSignature reads country and
 * currency from the same preferences again, so both methods see the same values. It joins them
 * with host, marker and the search params in a fixed colon-separated order and returns the MD5
 * hash in hex.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.utils.isoDateFormatter
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow
internal class SearchAffiliateRequestBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) {

    /**
     * Depart date, origin and destination are required, because the `!!` below throws
     * NullPointerException when any of them is null.
     */
    fun createRequest(ticketsInfo: TicketsInfo): SearchAffiliateRequestDTO {
        val from = ticketsInfo.from
        val to = ticketsInfo.to
        val departDate = ticketsInfo.dates.departDate
        // When returnDate is null, listOfNotNull drops the return leg, so a one-way search has one
        // direction and a round trip has two. The return leg passes from and to in the reverse
        // order of the outbound leg.
        val returnDate = ticketsInfo.dates.returnDate
        val passengersInfo = ticketsInfo.passengersInfo

        // Dates
        val directions = listOfNotNull(
            DirectionsRequestDTO(
                departDate!!.format(isoDateFormatter),
                to!!.iata,
                from!!.iata,
            ),
            returnDate?.let { date ->
                DirectionsRequestDTO(
                    date.format(isoDateFormatter),
                    from.iata,
                    to.iata,
                )
            },
        )

        // Passengers
        val passengersRequest = PassengersRequestDTO(
            adults = passengersInfo.adultsCount,
            children = passengersInfo.childrenCount,
            infants = passengersInfo.babiesCount,
        )

        // SearchParams
        val searchParamsRequestDTO = SearchParamsRequestDTO(
            directions = directions,
            passengers = passengersRequest,
            tripClass = passengersInfo.flightType.tripClass,
        )

        // General data
        val signaturePrefix = 1
        // The locale flow's current value is read once per call, so later changes to it do not
        // affect a request already built.
        val language = commonPrefs.selectedLanguage ?: locale.value
        val host = "wlapp:android.${context.packageName}"
        val marker = "${TravelSdk.config.marker}.${context.packageName}"
        // Citizenship and market code use the same expression, so they always carry the same code.
        val fuzzyRoute = commonPrefs.selectedCountry?.code ?: locale.value
        val clientFeatures = ClientFeaturesRequestDTO(badges = true)
        // A selected currency must already be stored, otherwise `!!` throws.
        val currency = commonPrefs.selectedCurrency!!.code
        // The languages map always holds exactly one entry, the chosen language mapped to 1.
        val fuzzyLanguages = mapOf(language to signaturePrefix)
        val route = commonPrefs.selectedCountry?.code ?: locale.value

        // Signature
        val signature = buildSignature(
            host = host,
            marker = marker,
            searchParams = searchParamsRequestDTO,
        )

        return SearchAffiliateRequestDTO(
            signature = signature,
            citizenship = fuzzyRoute,
            clientFeatures = clientFeatures,
            host = host,
            marker = marker,
            currencyCode = currency,
            languages = fuzzyLanguages,
            marketCode = route,
            searchParams = searchParamsRequestDTO
        )

    }

    /**
     * Builds the request signature: an MD5 hash of the request fields joined by ":".
     */
    private fun buildSignature(
        host: String,
        marker: String,
        searchParams: SearchParamsRequestDTO,
    ): String {
        // Country and currency are read from preferences again rather than passed in, so a
        // preference change between the two reads would sign values that differ from the DTO.
        val apiKey = TravelSdk.config.apiKey
        val fuzzyRoute = commonPrefs.selectedCountry?.code ?: locale.value
        val currency = commonPrefs.selectedCurrency!!.code
        val route = commonPrefs.selectedCountry?.code ?: locale.value

        // The order of these segments is fixed. The literal true and 1 fill the slots after
        // citizenship and after host. Each direction adds its date, destination and origin, each
        // followed by a colon.
        val signatureBuilder = StringBuilder()
            .append(apiKey)
            .append(":")
            .append(fuzzyRoute)
            .append(":")
            .append(true)
            .append(":")
            .append(currency)
            .append(":")
            .append(host)
            .append(":")
            .append(1)
            .append(":")
            .append(marker)
            .append(":")
            .append(route)
            .append(":")
            .append(searchParams.directions.first().date)
            .append(":")
            .append(searchParams.directions.first().destination)
            .append(":")
            .append(searchParams.directions.first().origin)
            .append(":")

        // A second direction exists only for a round trip, and directions past the second are
        // never signed.
        if (searchParams.directions.size > 1) {
            signatureBuilder
                .append(searchParams.directions[1].date)
                .append(":")
                .append(searchParams.directions[1].destination)
                .append(":")
                .append(searchParams.directions[1].origin)
                .append(":")
        }
        // For 2 adults, 1 child and 0 infants this appends "2:1:0:", then the trip class, with no
        // trailing colon.
        val concatenatedString = signatureBuilder
            .append(searchParams.passengers.adults.toString())
            .append(":")
            .append(searchParams.passengers.children.toString())
            .append(":")
            .append(searchParams.passengers.infants.toString())
            .append(":")
            .append(searchParams.tripClass)
            .toString()

        return md5(concatenatedString)
    }

    private fun md5(string: String): String {
        val md = MessageDigest.getInstance("MD5")
        val hash = md.digest(string.toByteArray())
        // Signum 1 makes the digest read as positive, and toString(16) drops leading zeros. A
        // digest starting with byte 0x0a gives 31 characters, so padStart restores the fixed 32.
        return BigInteger(1, hash).toString(16).padStart(32, '0')
    }
}
