package com.dalbeto.yogawl.domain.model.lang

import kotlin.jvm.JvmInline

/**
 * A value class holding multilanguage strings in an array format.
 */
@JvmInline
value class MultiLanguageList(private val map: Map<String, List<String>>) {
    /**
     * Returns null when no list exists for that language code.
     */
    fun getString(languageCode: String): List<String>? = map[languageCode]
}
