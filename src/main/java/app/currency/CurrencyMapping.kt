/*
 * Turns deserialized currency data into domain DTOs, walking the response's meta list and dropping
 * items whose required fields are missing.
 */
package app.currency

import com.welvono.sdk.internal.domain.info.AbbreviationDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO

internal fun Abbreviation.toAbbreviationDTO() = AbbreviationDTO(
    divider = divider,
    fractionDigits = fractionDigits,
    suffix = suffix
)

// Returns null when the code or name is missing or empty, or the sign is missing.
internal fun CurrencyItem.toCurrencyDTO(): CurrencyDTO? { return CurrencyDTO(
    code = code?.takeIf { it.isNotEmpty() } ?: return null,
    name = name?.takeIf { it.isNotEmpty() } ?: return null,
    sign = sign ?: return null,
    format = format,
    popular = popular,
    abbreviation = abbreviation?.toAbbreviationDTO()
) }

/**
 * An item with code "" is skipped without failing the rest, and an empty list maps to an empty
 * list.
 */
internal fun List<CurrencyItem>.toCurrencyDTOList(): List<CurrencyDTO> = mapNotNull { it.toCurrencyDTO() }

/**
 * Throws if Gson never set meta.
 */
internal fun CurrenciesResponse.toCurrencyDTOListFromResponse() = this.meta.toCurrencyDTOList()
