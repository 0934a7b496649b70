/*
 * A timer task that, while running, adds periodMs to the shared elapsed time and reports the new
 * value. It calls onFinished only when that value equals stopAtMs exactly.
 */
package app.player

import java.util.TimerTask

internal class TickTask(private val timer: PlayerTimer, private val onTick: (Long) -> Unit) : TimerTask() {

    override fun run() {
        if (timer.running) {
            timer.elapsedMs += timer.periodMs
            onTick(timer.elapsedMs)
            timer.stopAtMs?.let {
                if (it == timer.elapsedMs) timer.onFinished()
            }
        }
    }
}
