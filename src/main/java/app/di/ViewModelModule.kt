/*
 * Declares the storage classes as factories, so every injection builds a new instance.
 * PlanProgressStorage, ProgramGoalsStorage and AchievementsStorage take the Android context, which
 * must have been registered when the container started.
 */
package app.di

import app.storage.AchievementsStorage
import app.storage.PlanProgressStorage
import app.storage.PreferencesStorage
import app.storage.ProgramGoalsStorage
import app.storage.ProgressStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object ViewModelModule {
    val module: Module = module {
        factory { PreferencesStorage(get()) }

        factory { PlanProgressStorage(androidContext()) }

        factory { ProgramGoalsStorage(androidContext(), get()) }

        factory { AchievementsStorage(androidContext()) }

        factory { ProgressStorage(get()) }
    }
}
