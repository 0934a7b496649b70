/*
 * Holds one pose entry from the API. Gson maps the JSON keys time, direction, pose, image and
 * voice onto the renamed fields, so a JSON key rename must be made in the annotation.
 */
package com.dalbeto.yogawl.api.model.playerPose

import com.google.gson.annotations.SerializedName

data class ApiPlayerPose(
    val id: Long,
    @SerializedName("time")
    val defaultTime: Int,
    @SerializedName("direction")
    val directionId: Long,
    @SerializedName("pose")
    val poseId: Long,
    val name: String,
    @SerializedName("image")
    val imageId: Long,
    @SerializedName("voice")
    val voiceId: Long,
    val transitions: List<Long>
)
