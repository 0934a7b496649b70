/*
 * Holds one lambda built by d_2.e. Its body does nothing except call composer.e, and only when
 * changed and 0xb equals 2 and composer.z is true.
 */
package app.ui2

import app.res.d_2
import app.util.g_2

internal object ComposableSingletons {

    var lambda1: Function2<g_2, Int, Unit> = d_2.e(-985550704, false, object : Function2<g_2, Int, Unit> {
        override fun invoke(composer: g_2, changed: Int) {
            if (((changed and 0xb) xor 2) != 0 || !composer.z()) {
                // no-op
            } else {
                composer.e()
            }
        }
    })
}
