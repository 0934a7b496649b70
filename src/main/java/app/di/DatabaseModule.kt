package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object DatabaseModule {
    /**
     * Declares no definitions: what the callers inject is bound in the other modules.
     */
    val module: Module = module { }
}
