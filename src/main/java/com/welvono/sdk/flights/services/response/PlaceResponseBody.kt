package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * A plain class, not a data class, so instances compare by identity and get no generated copy or
 * field-listing toString. Every property is nullable.
 */
class PlaceResponseBody(
    @c_2("id")
    val id: String?,
    @c_2("type")
    val type: String?,
    @c_2("code")
    val code: String?,
    @c_2("name")
    val name: String?,
    @c_2("country_code")
    val countryCode: String?,
    @c_2("country_name")
    val countryName: String?,

    @c_2("city_code")
    val cityCode: String?,

    @c_2("city_name")
    val cityName: String?,

    @c_2("state_code")
    val stateCode: String?,
    @c_2("coordinates")
    val coordinates: Coordinates?,
    @c_2("index_strings")
    val indexStrings: List<String>?,
    @c_2("weight")
    val weight: Long?,

    @c_2("cases")
    val cases: Cases?,

    @c_2("city_cases")
    val cityCases: Cases?,

    @c_2("country_cases")
    val countryCases: Cases?,
    @c_2("main_airport_name")
    val mainAirportName: String?
)
