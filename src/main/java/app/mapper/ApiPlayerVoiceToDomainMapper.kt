package app.mapper

import app.locale.LocaleProvider

/**
 * Takes the same locale provider and string mapper as the level mapper.
 */
class ApiPlayerVoiceToDomainMapper(
    private val localeProvider: LocaleProvider,
    private val apiMultiLanguageStringToDomain : ApiMultiLanguageStringMapper
) {
    // The name PlayerPosesBuilder reads the string mapper under.
    val localizedTextMapper get() = apiMultiLanguageStringToDomain
}
