package app.di

import app.api.ApiService
import app.api.AppWatcherService
import app.api.ValvoNorService
import com.dalbeto.yogawl.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the content, customer and app-watcher APIs. The base URL is the setting
 * R.string.server_url, which the system property "yogawl.server.url" overrides.
 */
object NetworkModule {
    val module: Module = module {
        single {
            Retrofit.Builder()
                .baseUrl(System.getProperty("yogawl.server.url") ?: androidContext().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
        single<AppWatcherService> { get<Retrofit>().create(AppWatcherService::class.java) }
        single<ValvoNorService> { get<Retrofit>().create(ValvoNorService::class.java) }
    }
}
