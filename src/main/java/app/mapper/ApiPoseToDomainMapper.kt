package app.mapper

import app.locale.LocaleProvider

/**
 * Takes the same string mapper and locale provider as the level and tag mappers; PosesBuilder
 * maps the poses with ApiContentMapper.
 */
class ApiPoseToDomainMapper(
    apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    localeProvider: LocaleProvider
)
