package app.mapper

import app.locale.LocaleProvider

/**
 * Takes both the single-string and string-list mappers, plus the level, tag and image mappers.
 */
class ApiContentMapper(
    private val localeProvider: LocaleProvider,
    private val apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    private val apiMultiLanguageStringListToDomain: ApiMultiLanguageStringListMapper,
    private val apiLevelToDomainMapper: ApiLevelToDomainMapper,
    private val apiTagToDomainMapper: ApiTagToDomainMapper,
    private val apiImageToDomainMapper: ApiImageToDomainMapper
) {



}
