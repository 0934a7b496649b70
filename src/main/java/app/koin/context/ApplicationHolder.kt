package app.koin.context

import bn.d_2
import en.c_2
import g4.g_2

/**
 * Wrapper over a KoinApplication.
 */
interface ApplicationHolder {
    /**
     * The holder in this module throws c_2 when an application was already started.
     */
    @Throws(c_2::class)
    fun start(application: d_2)
    fun get(): g_2
}
