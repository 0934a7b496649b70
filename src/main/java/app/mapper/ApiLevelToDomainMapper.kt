/*
 * Maps an API level to a domain Level: id and priority are copied, and the name is translated for
 * the locale the provider returns on each call.
 */
package app.mapper

import app.locale.LocaleProvider
import com.dalbeto.yogawl.api.model.common.ApiLevel
import com.dalbeto.yogawl.domain.model.Level

class ApiLevelToDomainMapper(
    private val apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    private val localeProvider: LocaleProvider
) {

    fun map(apiLevel: ApiLevel): Level {
        return Level(
            id = apiLevel.id,
            name = apiMultiLanguageStringToDomain.map(apiLevel.name, localeProvider.provide()),
            priority = apiLevel.priority
        )
    }
}
