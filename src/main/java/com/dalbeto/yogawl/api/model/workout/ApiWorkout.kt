/*
 * Workout with id, name and flow groups, which Gson reads from the JSON key "flow".
 */
package com.dalbeto.yogawl.api.model.workout

import com.google.gson.annotations.SerializedName

data class ApiWorkout(
    val id: Long,
    val name: String,
    @SerializedName("flow")
    val workoutFlow: List<ApiWorkoutFlowList>
)
