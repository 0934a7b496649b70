package app.feature

import org.koin.core.module.Module
import org.koin.dsl.module

object FeatureModule {
    /**
     * Declares no definitions: the feature use cases are bound in app.di.FeatureFactoryModule.
     */
    val module: Module = module { }
}
