/*
 * Gson-mapped install event record; package_name uses JSON key "package", and @Keep preserves the
 * class from code shrinking.
 */
package com.dalbeto.yogawl.api.model.billing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AppWatcherDTO(
    val ADID: String,
    val app_token: String,
    val country: String,
    val event: String,
    @b_2("package") val package_name: String,
    val install_time: Long,
    val ot_id: String,
    val value: String
)
