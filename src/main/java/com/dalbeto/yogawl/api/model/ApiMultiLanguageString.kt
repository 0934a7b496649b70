package com.dalbeto.yogawl.api.model

/**
 * A map where a key is a language code, the value is a localized string.
 */
@JvmInline
value class ApiMultiLanguageString(val map: Map<String, String>) {
    val keys get() = map.keys

    operator fun get(languageCode: String) = map[languageCode]
}
