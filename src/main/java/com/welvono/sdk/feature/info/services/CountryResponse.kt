package com.welvono.sdk.feature.info.services

import com.google.gson.annotations.SerializedName

/**
 * One country of the countries list. nameTranslations is keyed by language ("en"), cases by the
 * grammatical case codes of CasesDTO (da, pr, ro, su, tv, vi).
 */
internal class CountryResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("name_translations")
    val nameTranslations: Map<String, String>?,
    @SerializedName("cases")
    val cases: Map<String, String>?,
)
