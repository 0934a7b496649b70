/*
 * Module with no definitions; loading it adds nothing to the container.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object NoOpModule {
    val module: Module = module { }
}
