package app.di

import locale.LocaleProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object ProfileModule {

    val module: Module = module {
        // One shared LocaleProvider, built on first request rather than at startup.
        single<LocaleProvider> { LocaleProviderFactory(androidContext()) }
    }
}
