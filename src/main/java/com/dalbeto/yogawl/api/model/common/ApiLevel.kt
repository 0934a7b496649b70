/*
 * Level record with an id, a per-language name and a numeric priority.
 */
package com.dalbeto.yogawl.api.model.common

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString

data class ApiLevel(val id: Long, val name: ApiMultiLanguageString, val priority: Long)
