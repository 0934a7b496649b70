package com.dalbeto.yogawl.api.model.common

/**
 * Known values for field name:
 * "Count"
 * "Time"
 */
data class ApiRepeatType(val id: Long, val name: String) {
    companion object {
        /**
         * Matching against these constants is case-sensitive, so "count" would not match.
         */
        const val NAME_COUNT: String = "Count"
        const val NAME_TIME: String = "Time"
    }
}
