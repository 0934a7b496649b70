package app.di

import app.analytics.AnalyticsScheduler
import app.domain.VoiceCache
import app.network.ContentRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The content update's request runner, the app-watcher reporter of purchases and the voice file
 * cache.
 */
object ReposModule {
    val module: Module = module {
        single { ContentRepository() }
        single(definition = AppWatcherRepositoryFactory) bind AnalyticsScheduler::class
        single { VoiceCacheFactory(this, it) as VoiceCache }
    }
}
