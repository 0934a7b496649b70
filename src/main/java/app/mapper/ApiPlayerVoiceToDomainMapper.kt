package app.mapper

import app.locale.LocaleProvider

/**
 * Takes the same locale provider and string mapper as the level mapper.
 */
class ApiPlayerVoiceToDomainMapper(
    private val localeProvider: LocaleProvider,
    val localizedTextMapper : ApiMultiLanguageStringMapper
) {


}
