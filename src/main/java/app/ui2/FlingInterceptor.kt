/*
 * Contract for handling a fling from a velocity and a state, returning a Long.
 */
package app.ui2

import x1.g_2
import x1.i_2

interface FlingInterceptor {

    fun interceptFling(
        scope: g_2,
        velocity: Long,
        state: i_2,
        decayAnimFactory: Long,
    ): Long
}
