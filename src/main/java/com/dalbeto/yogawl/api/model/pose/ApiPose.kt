package com.dalbeto.yogawl.api.model.pose

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString
import com.dalbeto.yogawl.api.model.ApiMultiLanguageStringList
import com.google.gson.annotations.SerializedName

/**
 * nameHi and tagId use SerializedName keys "name_hi" and "tags", so renaming these properties
 * leaves those keys unchanged.
 */
data class ApiPose(
    val id: Long,
    val name: ApiMultiLanguageString,
    @field:SerializedName("name_hi") val nameHi: String,
    @field:SerializedName("tags") val tagId: List<Long>,
    val color: Long,
    val lvl: Long,

    val transition: List<Long>,
    val benefits: ApiMultiLanguageStringList,
    val cautions: ApiMultiLanguageStringList,
    val instruction: ApiMultiLanguageString,
    val image: Long,
)
