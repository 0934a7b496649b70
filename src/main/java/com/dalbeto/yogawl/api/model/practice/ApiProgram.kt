package com.dalbeto.yogawl.api.model.practice

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys drop the Id suffix; daysId holds ApiDay objects, not Long values.
 */
data class ApiProgram(
    val id: Long,
    val name: ApiMultiLanguageString,
    @field:SerializedName("lvl") val lvlId: Long,
    val description: ApiMultiLanguageString,
    val freeDays: Int,
    val previewImage: Long,
    @field:SerializedName("tags") val tagId: List<Long>,
    val isNew: Boolean,
    @field:SerializedName("color") val colorId: Long,
    @field:SerializedName("days") val daysId: List<ApiDay>,
)
