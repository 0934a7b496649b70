package app.di

import app.valvonor.ValvoNorApi
import app.valvonor.ValvoNorRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object ServiceModule {
    /**
     * The customer events service that ValvoNorManager resolves.
     */
    val module: Module = module {
        single<ValvoNorApi> { ValvoNorRepository(get()) }
    }
}
