/*
 * Four nullable strings under de, en, es and ru, kept from code shrinking.
 */
package com.dalbeto.yogawl.entities

import androidx.annotation.Keep

@Keep
data class Label (
    val de: String?,
    val en: String?,
    val es: String?,
    val ru: String?,
)
