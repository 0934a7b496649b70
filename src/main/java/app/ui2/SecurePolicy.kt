/*
 * Three secure-flag choices for a dialog; DialogProperties defaults to Inherit.
 */
package app.ui2

enum class SecurePolicy {

    Inherit,

    SecureOn,

    SecureOff
}
