package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

private class StateContentLambda(
    private val content: State<Function2<Composer, Int, Unit>>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Infix and/xor run left to right: 6 and 0xb is 2, xor 2 is 0. Content runs unless that is 0
     * and skipping is true.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
            content.value.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
