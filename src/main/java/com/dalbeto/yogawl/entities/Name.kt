package com.dalbeto.yogawl.entities

/**
 * Имена, локализации
 */
data class Name (
    val de: String?,
    val en: String?,
    val es: String?,
    val ru: String?
)
