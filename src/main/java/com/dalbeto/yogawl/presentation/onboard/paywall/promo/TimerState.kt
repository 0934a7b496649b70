/*
 * Holds a promo countdown as Compose state, split into hours, minutes and seconds, and keeps its
 * start time across restarts through PreferencesStorage.
 */
package com.dalbeto.yogawl.presentation.onboard.paywall.promo

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.storage.PreferencesStorage

class TimerState private constructor(initialTimeSec: Int) {
    private var currentTimeSec by mutableStateOf(initialTimeSec)

    val hours by derivedStateOf { currentTimeSec / SECONDS_IN_HOUR }
    val minutes by derivedStateOf { currentTimeSec / SECONDS_IN_MINUTE % MINUTES_IN_HOUR }
    val seconds by derivedStateOf { currentTimeSec % SECONDS_IN_MINUTE }

    fun isTimeLeft() = currentTimeSec != 0

    fun tick() {
        if (currentTimeSec == 0) return
        currentTimeSec--
    }

    companion object {
        operator fun invoke(storage: PreferencesStorage): TimerState {
            val currentUnixTime = (System.currentTimeMillis()/1000).toInt()
            // Seconds since the stored start. For example, 1000 leaves 2599 remaining, shown as 0
            // h 43 min 19 s, while 3599 or more restarts the countdown from now.
            val expired = currentUnixTime - storage.promoTimerStart
            return if (expired >= TIMEOUT) {
                storage.promoTimerStart = currentUnixTime
                TimerState(TIMEOUT)
            } else TimerState(TIMEOUT - expired)
        }

        private const val SECONDS_IN_HOUR = 3600
        private const val MINUTES_IN_HOUR = 60
        private const val SECONDS_IN_MINUTE = 60
        /**
         * One second short of an hour, so a full countdown shows 0 hours and 59:59.
         */
        private const val TIMEOUT = SECONDS_IN_HOUR - 1
    }
}
