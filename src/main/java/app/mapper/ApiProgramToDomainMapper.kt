/*
 * Holds the mappers a program needs and exposes the string, level, tag and image ones under short
 * getters, doing no mapping of its own.
 */
package app.mapper

import app.locale.LocaleProvider

class ApiProgramToDomainMapper(
    private val localeProvider: LocaleProvider,
    private val apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    private val apiLevelToDomainMapper: ApiLevelToDomainMapper,
    private val apiTagToDomainMapper: ApiTagToDomainMapper,
    private val apiProgramColorToDomainMapper: ApiProgramColorToDomainMapper,
    private val apiImageToDomainMapper: ApiImageToDomainMapper,
    private val apiDayToDomainMapper: ApiDayToDomainMapper
) {
    // The names ProgramListBuilder reads the mappers under.
    val stringMapper get() = apiMultiLanguageStringToDomain
    /**
     * Each getter returns the injected instance, so callers share the same mappers rather than new
     * copies.
     */
    val levelMapper get() = apiLevelToDomainMapper
    val tagMapper get() = apiTagToDomainMapper
    val imageMapper get() = apiImageToDomainMapper
}
