/*
 * Group of poses within a workout flow, with a nullable mode type and value.
 */
package com.dalbeto.yogawl.api.model.workout

class ApiWorkoutFlowList(
    val modeType: Long?,
    val modeValue: Long?,
    val poses: List<ApiFlowPose>
) {
}
