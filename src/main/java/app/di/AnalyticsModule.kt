package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object AnalyticsModule {
    /**
     * The analytics SDK holders and the billing tracker built on them, one each for the process.
     */
    val module: Module = module {
        single { FirebaseAnalyticsFactory(this, it) }
        single { AnalyticsSettingsFactory(this, it) }
        single { BillingTrackerFactory(this, it) }
    }
}
