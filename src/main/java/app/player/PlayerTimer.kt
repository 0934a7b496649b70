/*
 * Holds the mutable state that PosePlayer and TickTask share: tick period, running flag, elapsed
 * time, finish callback and stop time.
 */
package app.player

import java.util.TimerTask

class PlayerTimer(val periodMs: Long = 50L) {

    var task: TimerTask? = null
    var running = true
    var elapsedMs: Long = 0L
    var onFinished: () -> Unit = NoOpAction
    var stopAtMs: Long? = Long.MAX_VALUE
}
