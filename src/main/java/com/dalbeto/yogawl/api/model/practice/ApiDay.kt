package com.dalbeto.yogawl.api.model.practice

import com.google.gson.annotations.SerializedName as b_2

/**
 * workoutId is read under b_2 key "workout", not under its own name.
 */
data class ApiDay(
    @field:b_2("workout") val workoutId: Long
)
