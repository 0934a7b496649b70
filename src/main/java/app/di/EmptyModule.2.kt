package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object EmptyModule {
    /**
     * Declares no definitions, so it loads nothing into the container.
     */
    val module: Module = module { }
}
