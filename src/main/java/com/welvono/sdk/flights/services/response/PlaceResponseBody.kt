/*
 * Carries one place record, read by Gson from JSON: identifiers, country, city and state details,
 * coordinates, search strings and a weight.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * This is not a data class, so it has no generated equals, hashCode or copy, and instances compare
 * by identity. Every property is nullable. The cases, cityCases and countryCases properties all
 * reuse the Cases type.
 */
class PlaceResponseBody(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,

    @SerializedName("city_code")
    val cityCode: String?,

    @SerializedName("city_name")
    val cityName: String?,

    @SerializedName("state_code")
    val stateCode: String?,
    @SerializedName("coordinates")
    val coordinates: Coordinates?,
    @SerializedName("index_strings")
    val indexStrings: List<String>?,
    @SerializedName("weight")
    val weight: Long?,

    @SerializedName("cases")
    val cases: Cases?,

    @SerializedName("city_cases")
    val cityCases: Cases?,

    @SerializedName("country_cases")
    val countryCases: Cases?,
    @SerializedName("main_airport_name")
    val mainAirportName: String?
)
