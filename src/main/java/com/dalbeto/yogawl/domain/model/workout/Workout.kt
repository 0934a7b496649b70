/*
 * Adds up every flow's total seconds to give the workout's full running time.
 */
package com.dalbeto.yogawl.domain.model.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Workout(
    val id: Long,
    val name: String,
    val workoutFlow: List<WorkoutFlow>,
) : Parcelable {
    val workoutTotalTime
        get() = workoutFlow.sumOf { it.getFlowTotalTimeSec() }
}
