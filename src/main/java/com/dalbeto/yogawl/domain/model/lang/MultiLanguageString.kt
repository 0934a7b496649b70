/*
 * Holds translations by language key and picks the one for the device locale.
 */
package com.dalbeto.yogawl.domain.model.lang

import java.util.Locale
import kotlin.jvm.JvmInline

/**
 * A value class holding multilanguage translated strings.
 */
@JvmInline
value class MultiLanguageString(private val map: Map<String, String>) {
    /**
     * A pt-BR locale looks up "pt-BR"; any other locale, such as fr-FR, looks up "fr".
     */
    fun getString() = map[when (val tag = Locale.getDefault().toLanguageTag()) {
        "pt-BR" -> tag
        else -> Locale.getDefault().language
    }]
}
