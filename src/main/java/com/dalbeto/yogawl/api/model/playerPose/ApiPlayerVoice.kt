/*
 * Holds one named voice entry from the API, with its content in an ApiMultiLanguageString.
 */
package com.dalbeto.yogawl.api.model.playerPose

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString

data class ApiPlayerVoice(
    val id: Long,
    val data: ApiMultiLanguageString,
    val name: String
)
