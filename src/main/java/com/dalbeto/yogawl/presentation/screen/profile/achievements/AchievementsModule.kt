package com.dalbeto.yogawl.presentation.screen.profile.achievements

import achievement.Achievement
import app.achievement.mapping.DaysInRowAchievementListItemMapper
import app.achievement.mapping.ProgramDaysAchievementListItemMapper
import app.achievement.mapping.BreathAchievementListItemMapper
import app.achievement.mapping.MinutesAchievementListItemMapper
import app.achievement.mapping.DaysInRowMilestoneAchievementListItemMapper
import app.achievement.mapping.ProgramDaysMilestoneAchievementListItemMapper
import app.achievement.mapping.BreathMilestoneAchievementListItemMapper
import app.achievement.mapping.MinutesMilestoneAchievementListItemMapper
import app.achievement.mapping.AchievementListMapper
import app.achievement.mapping.AchievementMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val achievementsModule = module {
    // These definitions resolve only inside an AchievementsFragment's Koin scope, and scoped
    // instances are dropped when that scope closes. Nothing opens that scope: the view model below
    // gets the root's AchievementListMapper (RepositoryModule).
    scope<AchievementsFragment> {
        // A factory builds a new mapper on every get. Each one is requested only when the scoped
        // list mapper below is built.
        factory { DaysInRowAchievementListItemMapper() }
        factory { ProgramDaysAchievementListItemMapper() }
        factory { BreathAchievementListItemMapper() }
        factory { MinutesAchievementListItemMapper() }
        factory { DaysInRowMilestoneAchievementListItemMapper() }
        factory { ProgramDaysMilestoneAchievementListItemMapper() }
        factory { BreathMilestoneAchievementListItemMapper() }
        factory { MinutesMilestoneAchievementListItemMapper() }

        // The list mapper delegates to each per-achievement mapper above
        scoped {
            // Scoped, so the fragment scope builds one list mapper and its mapper list only once.
            AchievementListMapper(
                listOf<AchievementMapper<out Achievement>>(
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

    // Constructor order matters: the first get resolves AchievementManager and the second
    // resolves AchievementListMapper.
    viewModel { AchievementsViewModel(get(), get()) }
}
