/*
 * Has the same fields as ApiPoseColor, except that data is a single string rather than a list.
 */
package com.dalbeto.yogawl.api.model.practice

data class ApiProgramColor(
    val id: Long,
    val name: String,
    val data: String,
)
