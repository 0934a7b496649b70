package app.di

import androidx.core.os.ConfigurationCompat
import app.locale.LocaleProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object ProfileModule {

    val module: Module = module {
        // One shared LocaleProvider, built on first request rather than at startup: the device's
        // current language.
        single<LocaleProvider> { LocaleProvider { ConfigurationCompat.getLocales(androidContext().resources.configuration)[0]!! } }
    }
}
