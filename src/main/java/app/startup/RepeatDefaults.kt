/*
 * Holds a single shared default repeat type, RepeatType.COUNT, readable without an instance.
 */
package app.startup

import com.dalbeto.yogawl.domain.model.common.RepeatType

object RepeatDefaults {
    val DEFAULT_REPEAT_TYPE = RepeatType.COUNT
}
