/*
 * Holds one named direction from the API, identified by a numeric id.
 */
package com.dalbeto.yogawl.api.model.playerPose

data class ApiPlayerDirection(
    val id: Long,
    val name: String
)
