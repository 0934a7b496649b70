package app.mapper

import app.locale.LocaleProvider

/**
 * Gathers the level, tag, color, image and day mappers with the locale provider and string mapper.
 */
class ApiProgramToDomainMapper(
    private val localeProvider: LocaleProvider,
    val stringMapper: ApiMultiLanguageStringMapper,
    val levelMapper: ApiLevelToDomainMapper,
    val tagMapper: ApiTagToDomainMapper,
    private val apiProgramColorToDomainMapper: ApiProgramColorToDomainMapper,
    val imageMapper: ApiImageToDomainMapper,
    private val apiDayToDomainMapper: ApiDayToDomainMapper
) {


}
