package app.startup

import app.di.AppModules
import com.dalbeto.yogawl.app.App
import k7.a_2.u
import m9.a_2.n

/**
 * Runs once with the container: registers the app as context, loads modules, then creates the
 * context, in that order.
 */
class AppKoinStarter(
    private val app: App
) : (bn.d_2) -> Unit {

    override fun invoke(koin: bn.d_2) {
        val logger = koin.a.c as gn.c_2

        val message = "[init] declare Android Context"

        if (logger.e(gn.b_2.INFO)) logger.d(message)

        // Registers the app instance as Android context, one module per declaration
        koin.a.g(u(n(false, false, zm.b_2(app), 3)))
        koin.a.g(u(n(false, false, zm.d_2(app), 3)))

        // Modules are loaded before the context is created, and both come after the app instance
        // is registered.
        loadModules(koin)
        createContext(koin)
    }

    private fun loadModules(koin: bn.d_2) {
        with(koin.a) {
            val logger = c as gn.c_2
            val modules = AppModules.modules

            if (logger.e(gn.b_2.INFO)) {
                val data = s7.a_2.i(bn.b_2(koin, modules))

                // Definition count is the sum of the sizes across all map values, for example 3
                // and 5 give 8.
                val count = ((a as i1.e_2).a as HashMap<*, *>).values
                    .map { (it as ln.c_2).c.size }
                    .sum()

                val modulesMessage = "loaded $count definitions - $data ms"
                logger.d(modulesMessage)
            } else {
                // Without INFO logging, g gets the modules directly, with no timing or count.
                g(
                    modules,
                )
            }
        }
    }

    private fun createContext(koin: bn.d_2) {
        with(koin.a) {
            val logger = c as gn.c_2
            if (logger.e(gn.b_2.INFO)) {
                val duration = s7.a_2.i(bn.c_2(koin))
                logger.d("create context - $duration ms")
            } else {
                (a as i1.e_2).b()
            }
        }
    }
}
