package app.di

import app.domain.VoiceCache
import app.network.ContentRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The content update's request runner and the voice file cache.
 */
object ReposModule {
    val module: Module = module {
        single { ContentRepository() }
        single { VoiceCacheFactory(this, it) as VoiceCache }
    }
}
