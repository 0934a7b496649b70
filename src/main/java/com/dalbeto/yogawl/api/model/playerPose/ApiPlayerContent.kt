/*
 * Holds one image entry from the API: a numeric id and an image string.
 */
package com.dalbeto.yogawl.api.model.playerPose

data class ApiPlayerContent(
    val id: Long,
    val image: String
)
