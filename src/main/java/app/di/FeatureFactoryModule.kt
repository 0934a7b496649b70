package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureFactoryModule {

    /**
     * Every binding here is a factory, so each injection builds a fresh instance. Constructor
     * arguments resolve by parameter type, in constructor order.
     */
    val module: Module = module {
        factory { UseCaseFactory(this, it) }
        factory { InteractorFactory(this, it) }
    }
}
