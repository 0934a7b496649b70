package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureFactoryModule {

    /**
     * Every binding here is a factory, so each injection builds a fresh instance.
     */
    val module: Module = module {
        factory { UseCaseFactory(this, it) }
        factory { InteractorFactory(this, it) }
    }
}
