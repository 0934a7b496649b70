/*
 * Pairs a numeric id and a name with a list of string data entries.
 */
package com.dalbeto.yogawl.api.model.pose

data class ApiPoseColor(
    val id: Long,
    val name: String,
    val data: List<String>,
)
