package app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The one SharedPreferences file that PreferencesStorage and ProgressStorage keep their values in.
 */
object StorageModule {
    val module: Module = module {
        single<SharedPreferences> { androidContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    }
}
