/*
 * Koin start-up callback that binds the app as both Application and Context, loads AppModules,
 * then creates eager instances. In each step, when the logger is at INFO, the work is timed with
 * measureDuration and logged; otherwise it runs untimed. The context bindings load first, so they
 * are registered before the app modules load and eager instances are created.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.di.AppModules
import com.dalbeto.yogawl.app.App
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternal
import org.koin.core.logger.Level
import org.koin.core.time.measureDuration
import org.koin.dsl.module

class AppKoinStarter(
    private val app: App
) : (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        val logger = koin.koin.logger

        val message = "[init] declare Android Context"

        if (logger.isAt(Level.INFO)) logger.info(message)

        // Registers the app instance as Android context, one module per declaration
        koin.koin.loadModules(listOf(module { single<Application> { app } }))
        koin.koin.loadModules(listOf(module { single<Context> { app } }))

        loadModules(koin)
        createContext(koin)
    }

    @OptIn(KoinInternal::class)
    private fun loadModules(koin: KoinApplication) {
        with(koin.koin) {
            val modules = AppModules.modules

            if (logger.isAt(Level.INFO)) {
                val data = measureDuration { loadModules(modules) }

                // Sums definitions over every scope definition in the registry after loading, so
                // the count covers everything registered so far, not only this call's modules.
                val count = scopeRegistry.scopeDefinitions.values
                    .map { it.definitions.size }
                    .sum()

                val modulesMessage = "loaded $count definitions - $data ms"
                logger.info(modulesMessage)
            } else {
                // Without INFO logging, the modules are loaded directly, with no timing or count.
                loadModules(
                    modules,
                )
            }
        }
    }

    private fun createContext(koin: KoinApplication) {
        with(koin.koin) {
            if (logger.isAt(Level.INFO)) {
                // Eager instances are built only after all modules are loaded, so every definition
                // they depend on is already declared.
                val duration = measureDuration { koin.createEagerInstances() }
                logger.info("create context - $duration ms")
            } else {
                koin.createEagerInstances()
            }
        }
    }
}
