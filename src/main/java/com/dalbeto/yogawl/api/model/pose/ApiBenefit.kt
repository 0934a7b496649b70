/*
 * Wraps one String-to-String map, fg; data class equality compares that map.
 */
package com.dalbeto.yogawl.api.model.pose

data class ApiBenefit(
    val fg: Map<String, String>,
)
