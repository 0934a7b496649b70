/*
 * Two ways a repeat is measured: by time or by count.
 */
package com.dalbeto.yogawl.domain.model.common

enum class RepeatType {
    TIME,
    COUNT
}
