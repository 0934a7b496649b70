/*
 * Tag record pairing an id with a name localized by language code.
 */
package com.dalbeto.yogawl.api.model.common

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString

data class ApiTag(val id: Long, val name: ApiMultiLanguageString)
