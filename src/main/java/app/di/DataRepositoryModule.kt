/*
 * Koin module that registers one shared CompletedWatcher, whose single dependency is resolved by
 * type.
 */
package app.di

import achievement.CompletedWatcher
import org.koin.core.module.Module
import org.koin.dsl.module

object DataRepositoryModule {

    val module: Module = module {
        single<CompletedWatcher> { CompletedWatcher(get()) }
    }
}
