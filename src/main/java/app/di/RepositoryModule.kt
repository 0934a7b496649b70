/*
 * Koin module that wires eight achievement list-item mappers into an AchievementListMapper. Every
 * binding is a factory, so each request constructs new objects and no mapper instance is shared
 * between two AchievementListMapper instances.
 */
package app.di

import app.achievement.mapping.DaysInRowAchievementListItemMapper
import app.achievement.mapping.ProgramDaysAchievementListItemMapper
import app.achievement.mapping.BreathAchievementListItemMapper
import app.achievement.mapping.MinutesAchievementListItemMapper
import app.achievement.mapping.DaysInRowMilestoneAchievementListItemMapper
import app.achievement.mapping.ProgramDaysMilestoneAchievementListItemMapper
import app.achievement.mapping.BreathMilestoneAchievementListItemMapper
import app.achievement.mapping.MinutesMilestoneAchievementListItemMapper
import app.achievement.mapping.AchievementListMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModule {

    val module: Module = module {
        // The item mappers take no dependencies, and registering each under its own concrete type
        // lets the list below fetch them explicitly.
        factory<DaysInRowAchievementListItemMapper> { DaysInRowAchievementListItemMapper() }
        factory<ProgramDaysAchievementListItemMapper> { ProgramDaysAchievementListItemMapper() }
        factory<BreathAchievementListItemMapper> { BreathAchievementListItemMapper() }
        factory<MinutesAchievementListItemMapper> { MinutesAchievementListItemMapper() }
        factory<DaysInRowMilestoneAchievementListItemMapper> { DaysInRowMilestoneAchievementListItemMapper() }
        factory<ProgramDaysMilestoneAchievementListItemMapper> { ProgramDaysMilestoneAchievementListItemMapper() }
        factory<BreathMilestoneAchievementListItemMapper> { BreathMilestoneAchievementListItemMapper() }
        factory<MinutesMilestoneAchievementListItemMapper> { MinutesMilestoneAchievementListItemMapper() }
        // Resolving AchievementListMapper first resolves all eight mappers, so removing any of
        // their definitions above makes this definition fail.
        factory<AchievementListMapper> {
            // The list keeps the order written here: the four plain mappers (days in row, program
            // days, breath, minutes), then their milestone counterparts in the same order.
            AchievementListMapper(
                listOf(
                    get<DaysInRowAchievementListItemMapper>(),
                    get<ProgramDaysAchievementListItemMapper>(),
                    get<BreathAchievementListItemMapper>(),
                    get<MinutesAchievementListItemMapper>(),
                    get<DaysInRowMilestoneAchievementListItemMapper>(),
                    get<ProgramDaysMilestoneAchievementListItemMapper>(),
                    get<BreathMilestoneAchievementListItemMapper>(),
                    get<MinutesMilestoneAchievementListItemMapper>()
                )
            )
        }
    }
}
