/*
 * Koin module with no definitions, so loading it registers nothing.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object EmptyModule {

    val module: Module = module {
    }
}
