/*
 * Binds RepeatDefaults as a single, so each injection shares one instance.
 */
package app.di

import app.startup.RepeatDefaults
import org.koin.core.module.Module
import org.koin.dsl.module

object SingletonModule {
    val module: Module = module {
        single { RepeatDefaults }
    }
}
