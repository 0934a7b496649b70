package coil.transition

import w4.j_2

/**
 * Decides how a finished image request result is handed to its target.
 */
interface Transition {

    /**
     * Hands the drawable of [result] to [target].
     */
    suspend fun transition(target: TransitionTarget, result: j_2)

    companion object {
        val a: Int = 0
    }
}
