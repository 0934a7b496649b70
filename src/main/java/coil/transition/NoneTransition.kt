/*
 * Forwards the result's payload to the target in one step, choosing the target method by the
 * result's runtime type; results of other types are ignored.
 */
package coil.transition

import w4.f_2
import w4.j_2
import w4.n_2

object NoneTransition : Transition {

    override suspend fun transition(target: TransitionTarget, result: j_2) {
        if (result is n_2) {
            target.i(result.a)
        } else if (result is f_2) {
            target.k(result.a())
        }
    }

    override fun toString(): String = "coil.transition.NoneTransition"
}
