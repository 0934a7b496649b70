/*
 * Koin module with two lazily built singletons: a MusicAssetLister and a PracticeRepository that
 * uses a file cache.
 */
package app.di

import app.cache.Cache
import app.content.update.MusicAssetLister
import app.content.update.PracticeRepository
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object CacheModule {

    val module: Module = module {
        single<MusicAssetLister> { MusicAssetLister(androidContext()) }
        single<PracticeRepository> {
            // The cache directory is filesDir plus "/cached_response/", so "/data/files" becomes
            // "/data/files/cached_response/"; the eight other dependencies resolve by type.
            PracticeRepository(
                get(), get(), get(), get(), get(), get(), get(), get(),
                Cache(Gson(), androidContext().filesDir.toString() + "/cached_response/")
            )
        }
    }
}
