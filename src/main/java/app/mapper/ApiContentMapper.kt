/*
 * Gathers the string, string-list, level, tag and image mappers into one injectable object that
 * maps nothing itself.
 */
package app.mapper

import app.locale.LocaleProvider

class ApiContentMapper(
    val localeProvider: LocaleProvider,
    private val apiMultiLanguageStringToDomain: ApiMultiLanguageStringMapper,
    private val apiMultiLanguageStringListToDomain: ApiMultiLanguageStringListMapper,
    private val apiLevelToDomainMapper: ApiLevelToDomainMapper,
    private val apiTagToDomainMapper: ApiTagToDomainMapper,
    private val apiImageToDomainMapper: ApiImageToDomainMapper
) {
    // The names PosesBuilder reads the mappers under.
    val stringMapper get() = apiMultiLanguageStringToDomain
    /**
     * Every getter returns the instance passed to the constructor, so no mapper is built per read.
     */
    val listMapper get() = apiMultiLanguageStringListToDomain
    val levelMapper get() = apiLevelToDomainMapper
    val tagMapper get() = apiTagToDomainMapper
    val imageMapper get() = apiImageToDomainMapper
}
