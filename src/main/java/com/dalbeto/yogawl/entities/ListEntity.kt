/*
 * Room row for the list table, keyed by a non-null string id; its multi-language text fields are
 * nested classes with one nullable string list per de, en, es and ru key, stored through the
 * converters that YogaRoom registers.
 */
package com.dalbeto.yogawl.entities

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "list")
data class ListEntity(
    val color: String?,
    @PrimaryKey @NonNull val id: String,
    val insruction: Insruction?,
    val lvl: String?,
    val name: Name?,
    val name_hi: String?,
    val nelzya: Nelzya?,
    val polza: Polza?,
    val tags: List<String>?,
    val tegs: List<String>?,
    val transition: List<String>?,
) {
    /**
     * Has the same four-key shape as Nelzya and Polza; each type needs its own converter to be
     * stored as a column.
     */
    @Keep
    data class Insruction (
        val de: List<String>?,
        val en: List<String>?,
        val es: List<String>?,
        val ru: List<String>?,
    )
    @Keep
    data class Nelzya (
        val de: List<String>?,
        val en: List<String>?,
        val es: List<String>?,
        val ru: List<String>?,
    )
    @Keep
    data class Polza (
        val de: List<String>?,
        val en: List<String>?,
        val es: List<String>?,
        val ru: List<String>?,
    )
}
