/*
 * A shared do-nothing callback, used as PlayerTimer's default onFinished.
 */
package app.player

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
