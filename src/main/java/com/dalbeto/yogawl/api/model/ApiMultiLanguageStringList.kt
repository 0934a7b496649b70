package com.dalbeto.yogawl.api.model

/**
 * A map where a key is a language code, the value is a list of localized strings.
 */
@JvmInline
value class ApiMultiLanguageStringList(val map: Map<String, List<String>>) {
    /**
     * Returns null when the map has no entry for that language code.
     */
    fun getString(languageCode: String): List<String>? = map[languageCode]

    val keys get() = map.keys

    operator fun get(languageCode: String) = map[languageCode]
}
