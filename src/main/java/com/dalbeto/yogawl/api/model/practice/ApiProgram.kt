package com.dalbeto.yogawl.api.model.practice

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString
import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 keys drop the Id suffix; daysId holds ApiDay objects, not Long values.
 */
data class ApiProgram(
    val id: Long,
    val name: ApiMultiLanguageString,
    @field:b_2("lvl") val lvlId: Long,
    val description: ApiMultiLanguageString,
    val freeDays: Int,
    val previewImage: Long,
    @field:b_2("tags") val tagId: List<Long>,
    val isNew: Boolean,
    @field:b_2("color") val colorId: Long,
    @field:b_2("days") val daysId: List<ApiDay>,
)
