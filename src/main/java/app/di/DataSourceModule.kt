/*
 * Koin module with one shared AchievementManager, wrapping an AchievementsStatisticsFactory whose
 * single dependency resolves by type.
 */
package app.di

import achievement.AchievementManager
import achievement.AchievementsStatisticsFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object DataSourceModule {

    val module: Module = module {
        single<AchievementManager> { AchievementManager(AchievementsStatisticsFactory(get())) }
    }
}
