/*
 * Holds one program record read from JSON by Gson, with its localized description as a nested
 * type.
 */
package com.dalbeto.yogawl.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field by its own name, except is_new, which reads the "new" key; time is the only
 * mutable field.
 */
data class ProgramEntity(
    val color: String?,
    val description: Description?,
    val free_Days : String?,
    val id: String,
    val label: Label?,
    val lvl: String?,
    val name: Name?,
    var time: Int = 0,
    @SerializedName("new")
    val is_new : Int?,
    val preview_image: String?,
    val programm: List<List<String>>?,
    val tags: List<String>?
){
    /**
     * Описания, локализации
     */
    data class Description(
        val de: String?,
        val en: String?,
        val es: String?,
        val ru: String?
    )
}
