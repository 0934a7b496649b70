/*
 * Holds shared composable lambdas as static fields: one hands its content argument to InputBox,
 * the other draws nothing.
 */
package com.dalbeto.yogawl.presentation.onboard.views

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object CommonKt {
        @JvmField
        val lambda1: @Composable (@Composable () -> Unit) -> Unit = {
            InputBox(
                content = { it() },
            )
        }
    }
    internal object PickersKt {

        @JvmField
        val lambda1: @Composable () -> Unit = {}
    }
}
