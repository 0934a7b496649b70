package app.koin.context

import bn.d_2
import en.c_2
import g4.g_2

/**
 * This is a wrapper over a single Koin application.
 *
 * No more than one application can be hold.
 */
internal class KoinApplicationHolder: ApplicationHolder {
    private var application: g_2? = null

    @Throws(c_2::class)
    override fun start(koinApplication: d_2) {
        // Check and assignment share one lock, so concurrent starts cannot both see null and both
        // assign.
        synchronized(this) {
            if (application != null) {
                throw c_2("A Koin Application has already been started")
            }
            application = koinApplication.a
        }
    }

    /**
     * Throws IllegalStateException until start has succeeded once.
     */
    override fun get(): g_2 = application
        ?: error("KoinApplication has not been started")
}
