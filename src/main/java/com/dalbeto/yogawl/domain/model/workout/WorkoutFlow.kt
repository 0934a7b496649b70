/*
 * Computes a flow's length in seconds from the times of its poses.
 */
package com.dalbeto.yogawl.domain.model.workout

import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.common.RepeatType
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutFlow(
    val repeatType: RepeatType,
    val modeValue: Long,
    val poses: List<FlowPose>,
) : Parcelable {
    fun getFlowTotalTimeSec(): Long {
        return when (repeatType) {
            RepeatType.TIME -> {
                poses.sumOf { it.poseTimeSec }
            }
            else -> {
                // Non-TIME types multiply each pose's time by modeValue: poses of 30 and 45 s with
                // modeValue 3 give 225.
                poses.sumOf { it.poseTimeSec * modeValue }
            }
        }
    }
}
