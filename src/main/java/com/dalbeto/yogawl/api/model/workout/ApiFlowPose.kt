/*
 * One pose in a flow; Gson maps JSON key "pose" to poseId, with untyped nullable modes.
 */
package com.dalbeto.yogawl.api.model.workout

import com.google.gson.annotations.SerializedName

data class ApiFlowPose(
    @SerializedName("pose")
    val poseId: Long,
    val timeMode: Any?,
    val voiceMode: Any?
)
