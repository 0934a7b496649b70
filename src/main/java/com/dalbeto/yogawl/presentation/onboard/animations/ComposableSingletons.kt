/*
 * Caches one composable lambda that takes a screen string. For "A" or "B" it calls u2_2.c with a
 * matching page label. Each branch wraps its content in a group with its own key, and any other
 * string emits an empty group.
 */
package com.dalbeto.yogawl.presentation.onboard.animations

import app.res.d_2

import app.util.g_2

import c0.u2_2

object `ComposableSingletons$CrossSlideKt` {
    internal val lambda_1: (String, g_2, Int) -> Unit = d_2.e(
        -985531177,
        false,
        { screen: String, composer: g_2, changed: Int ->
            // Skips the content when the screen argument is unchanged
            val dirty = if ((changed and 0xe) == 0) {
                // Example: with changed 0 and composer.J(screen) true, dirty becomes 4. If J
                // returns false, dirty becomes 2.
                changed or (if (composer.J(screen)) 4 else 2)
            } else {
                changed
            }
            // The test is zero only when bits 0x02 and 0x10 are set and the other masked bits are
            // clear. For dirty 0x12 the result is 0, and composer.e() runs if composer.z() is
            // true. For dirty 4, 4 xor 0x12 is 0x16, so it falls through.
            if (((dirty and 0x5b) xor 0x12) == 0 && composer.z()) {
                composer.e()
            } else if (screen == "A") {
                composer.f(265821792)
                u2_2.c(
                    "Page A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 6, 64, 65534
                )
                composer.D()
            } else if (screen == "B") {
                composer.f(265821826)
                u2_2.c(
                    "Page B", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 6, 64, 65534
                )
                composer.D()
            } else {
                // Any other screen opens and at once closes a group under its own key, with
                // nothing inside.
                composer.f(265821850)
                composer.D()
            }
        }
    ) as (String, g_2, Int) -> Unit
}
