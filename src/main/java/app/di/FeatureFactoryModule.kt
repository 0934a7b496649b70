package app.di

import feature.Interactor
import feature.Logger
import feature.Navigator
import feature.Player
import feature.Reporter
import feature.Sync
import feature.Tracker
import feature.UseCase
import feature.VoiceCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureFactoryModule {

    /**
     * Every binding here is a factory, so each injection builds a fresh instance. Constructor
     * arguments resolve by parameter type, in constructor order.
     */
    val module: Module = module {
        factory<UseCase> { UseCaseFactory(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory<Interactor> { InteractorFactory(get()) }
        factory<VoiceCache> { VoiceCacheFactory(get(), get()) }
        factory<Navigator> { NavigatorFactory(get()) }
        factory<Reporter> { ReporterFactory(get()) }
        // androidContext() throws unless Koin was started with an Android context.
        factory<Tracker> { TrackerFactory(get(), androidContext()) }
        factory<Player> { PlayerFactory(get(), get(), androidContext()) }
        factory<Logger> { LoggerFactory(get(), androidContext()) }
        factory<Sync> { SyncFactory(get(), androidContext()) }
    }
}
