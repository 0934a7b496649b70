package com.dalbeto.yogawl.api.model.practice

import com.google.gson.annotations.SerializedName

/**
 * workoutId is read under SerializedName key "workout", not under its own name.
 */
data class ApiDay(
    @field:SerializedName("workout") val workoutId: Long
)
