/*
 * Maps an API tag to a domain Tag, copying the id and translating the name for the locale read
 * from the provider on every call.
 */
package app.mapper

import app.locale.LocaleProvider
import com.dalbeto.yogawl.api.model.common.ApiTag
import com.dalbeto.yogawl.domain.model.Tag

class ApiTagToDomainMapper(
    private val apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    private val localeProvider: LocaleProvider
) {

    fun map(apiTag: ApiTag): Tag {
        return Tag(
            id = apiTag.id,
            name = apiMultiLanguageStringToDomain.map(apiTag.name, localeProvider.provide())
        )
    }
}
