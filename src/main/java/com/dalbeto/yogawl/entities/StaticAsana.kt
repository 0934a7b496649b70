package com.dalbeto.yogawl.entities

/**
 * Статические асаны
 */
data class StaticAsana(
    val id: String,
    var id_s: List<String>?,
    var lvl: String?,
    var name: Name?,
    var name_hi: String?,
    var p_id: String?,
    var tags: List<String>?,
    var time: String?,
    var transition: List<String>?
)
