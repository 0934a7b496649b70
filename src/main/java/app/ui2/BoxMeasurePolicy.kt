/*
 * Measures every child with the same constraints and places each one at 0,0, sizing the layout to
 * the largest t and u among them.
 */
package app.ui2

import f1.g0_2
import f1.s_2
import f1.t_2
import f1.u_2
import f1.v_2
import kotlin.math.max

internal object BoxMeasurePolicy : t_2 {

    override fun v_2.measure(
        measurables: List<s_2>,
        constraints: Long,
    ): u_2 = when (val size = measurables.size) {
        0 -> layout(0, 0) { }
        1 -> {
            // With exactly one child, its own t and u become the layout size directly.
            val placeable = measurables[0].f(constraints)
            layout(placeable.t, placeable.u) {
                placeable.place(0, 0)
            }
        }
        else -> {
            val placeables = ArrayList<g0_2>(size).apply {
                measurables.forEach { add(it.f(constraints)) }
            }

            // Both maxima start at 0, so children with t of 40 and 70 and u of 30 and 10 give a 70
            // by 30 layout.
            var maxWidth = 0
            var maxHeight = 0
            placeables.forEach { placeable ->
                maxWidth = max(maxWidth, placeable.t)
                maxHeight = max(maxHeight, placeable.u)
            }

            layout(maxWidth, maxHeight) {
                placeables.forEach { placeable ->
                    placeable.place(0, 0)
                }
            }
        }
    }
}
