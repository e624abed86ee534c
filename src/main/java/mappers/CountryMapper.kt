/*
 * Converts the list in one pass and keeps its order. Each required argument ends in `?:
 * return@mapNotNull null`, which drops that entry's whole CountryDTO.
 */
package mappers

import com.welvono.sdk.feature.info.services.CountryResponse
import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.TranslationDTO

/**
 * Turns the countries response into domain countries; an entry without code, name or currency is
 * dropped.
 */
internal object CountryMapper {

    /**
     * Only the "en" translation is kept, and cases are read by six fixed keys in argument order; a
     * map holding only "ro" gives CasesDTO(null, null, value, null, null, null).
     */
    fun map(countries: List<CountryResponse>): List<CountryDTO> = countries.mapNotNull { country ->
        CountryDTO(
            code = country.code ?: return@mapNotNull null,
            name = country.name ?: return@mapNotNull null,
            currency = country.currency ?: return@mapNotNull null,
            nameTranslations = country.nameTranslations?.let { TranslationDTO(it["en"]) },
            cases = country.cases?.let { CasesDTO(it["da"], it["pr"], it["ro"], it["su"], it["tv"], it["vi"]) },
        )
    }
}
