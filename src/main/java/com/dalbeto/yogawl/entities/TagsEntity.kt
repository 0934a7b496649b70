/*
 * Defines a data-only record of eight nullable nested values, each holding four nullable strings
 * named de, en, es and ru.
 */
package com.dalbeto.yogawl.entities

/**
 * Every parameter is nullable, so callers must null-check each nested record before reading its
 * strings.
 */
data class TagsEntity(
    val balans: Balans?,
    val izgib: Izgib?,
    val leja: Leja?,
    val neitral: Neitral?,
    val sidya: Sidya?,
    val skruch: Skruch?,
    val stoya: Stoya?,
    val upor: Upor?
) {
    /**
     * The nested classes share one shape but are distinct types, so a Balans never equals an Izgib
     * with identical strings.
     */
    data class Balans(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Izgib(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Leja(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Neitral(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Sidya(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Skruch(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    data class Stoya(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )

    /**
     * Each of the four strings may be null independently, and no fallback value is chosen here.
     */
    data class Upor(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )
}
