package app.di

import app.achievement.mapping.Achievement1ListItemMapper
import app.achievement.mapping.Achievement2ListItemMapper
import app.achievement.mapping.Achievement3ListItemMapper
import app.achievement.mapping.Achievement4ListItemMapper
import app.achievement.mapping.Achievement5ListItemMapper
import app.achievement.mapping.Achievement6ListItemMapper
import app.achievement.mapping.Achievement7ListItemMapper
import app.achievement.mapping.Achievement8ListItemMapper
import app.achievement.mapping.AchievementListMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModule {

    val module: Module = module {
        factory<Achievement1ListItemMapper> { Achievement1ListItemMapper() }
        factory<Achievement2ListItemMapper> { Achievement2ListItemMapper() }
        factory<Achievement3ListItemMapper> { Achievement3ListItemMapper() }
        factory<Achievement4ListItemMapper> { Achievement4ListItemMapper() }
        factory<Achievement5ListItemMapper> { Achievement5ListItemMapper() }
        factory<Achievement6ListItemMapper> { Achievement6ListItemMapper() }
        factory<Achievement7ListItemMapper> { Achievement7ListItemMapper() }
        factory<Achievement8ListItemMapper> { Achievement8ListItemMapper() }
        // The list order fixes the order in which AchievementListMapper receives the item mappers.
        // Each get needs an explicit type because listOf gives no target type to infer from.
        // Because the item mappers are factories, every new AchievementListMapper gets fresh ones.
        factory<AchievementListMapper> {
            AchievementListMapper(
                listOf(
                    get<Achievement1ListItemMapper>(), get<Achievement2ListItemMapper>(),
                    get<Achievement3ListItemMapper>(), get<Achievement4ListItemMapper>(),
                    get<Achievement5ListItemMapper>(), get<Achievement6ListItemMapper>(),
                    get<Achievement7ListItemMapper>(), get<Achievement8ListItemMapper>()
                )
            )
        }
    }
}
