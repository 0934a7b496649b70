package com.dalbeto.yogawl.presentation.screen.profile.achievements

import achievement.Achievement
import app.achievement.mapping.Achievement1ListItemMapper
import app.achievement.mapping.Achievement2ListItemMapper
import app.achievement.mapping.Achievement3ListItemMapper
import app.achievement.mapping.Achievement4ListItemMapper
import app.achievement.mapping.Achievement5ListItemMapper
import app.achievement.mapping.Achievement6ListItemMapper
import app.achievement.mapping.Achievement7ListItemMapper
import app.achievement.mapping.Achievement8ListItemMapper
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
        factory { Achievement1ListItemMapper() }
        factory { Achievement2ListItemMapper() }
        factory { Achievement3ListItemMapper() }
        factory { Achievement4ListItemMapper() }
        factory { Achievement5ListItemMapper() }
        factory { Achievement6ListItemMapper() }
        factory { Achievement7ListItemMapper() }
        factory { Achievement8ListItemMapper() }

        // The list mapper delegates to each per-achievement mapper above
        scoped {
            // Scoped, so the fragment scope builds one list mapper and its mapper list only once.
            AchievementListMapper(
                listOf<AchievementMapper<out Achievement>>(
                    get<Achievement1ListItemMapper>(),
                    get<Achievement2ListItemMapper>(),
                    get<Achievement3ListItemMapper>(),
                    get<Achievement4ListItemMapper>(),
                    get<Achievement5ListItemMapper>(),
                    get<Achievement6ListItemMapper>(),
                    get<Achievement7ListItemMapper>(),
                    get<Achievement8ListItemMapper>()
                )
            )
        }
    }

    // Constructor order matters: the first get resolves AchievementManager and the second
    // resolves AchievementListMapper.
    viewModel { AchievementsViewModel(get(), get()) }
}
