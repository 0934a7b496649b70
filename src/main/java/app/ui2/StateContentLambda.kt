package app.ui2

import app.util.f2_2
import app.util.g_2
import kotlin.jvm.internal.Lambda

private class StateContentLambda(
    private val content: f2_2<Function2<g_2, Int, Unit>>,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {

    /**
     * Infix and/xor run left to right: 6 and 0xb is 2, xor 2 is 0. Content runs unless that is 0
     * and z() is true.
     */
    override fun invoke(composer: g_2, changed: Int) {
        if ((changed and 0xb xor 2) != 0 || !composer.z()) {
            content.value.invoke(composer, 0)
        } else {
            composer.e()
        }
    }
}
