package app.mapper

import app.locale.LocaleProvider

/**
 * Takes both the single-string and string-list mappers, plus the level, tag and image mappers.
 */
class ApiContentMapper(
    val localeProvider: LocaleProvider,
    val stringMapper: ApiMultiLanguageStringMapper,
    val listMapper: ApiMultiLanguageStringListMapper,
    val levelMapper: ApiLevelToDomainMapper,
    val tagMapper: ApiTagToDomainMapper,
    val imageMapper: ApiImageToDomainMapper
) {



}
