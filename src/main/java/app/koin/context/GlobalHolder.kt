/*
 * Holds one process-wide ApplicationHolder slot, null until a caller assigns it.
 */
package app.koin.context

object GlobalHolder {
    @JvmStatic
    internal var holder: ApplicationHolder? = null
}
