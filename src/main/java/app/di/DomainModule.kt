package app.di

import app.locale.LocaleProvider
import app.mapper.*
import org.koin.core.module.Module
import org.koin.dsl.module

object DomainModule {
    val module: Module = module {
        // Every mapper here is a factory, so each injection gets its own instance.
        factory { ApiProgramToDomainMapper() }
        factory { ApiPracticeToDomainMapper() }
        factory { ApiPlanToDomainMapper() }
        factory { ApiMultiLanguageStringMapper() }
        factory { ApiPoseToDomainMapper() }
        factory { ApiExerciseToDomainMapper() }
        // Both lookups run when this factory runs. A missing LocaleProvider therefore fails when
        // the tag mapper is requested, not at start-up.
        factory { val apiMultiLanguageStringMapper = get<ApiMultiLanguageStringMapper>()
            val locale = get<LocaleProvider>()
            ApiTagToDomainMapper(apiMultiLanguageStringMapper = apiMultiLanguageStringMapper, localeProvider = locale) }
        factory { ApiImageToDomainMapper() }
        factory { ApiProgramColorToDomainMapper() }
        factory { ApiBreathToDomainMapper() }
        factory { ApiVoiceToDomainMapper() }
        factory { ApiAchievementToDomainMapper() }
        factory { ApiAnimationToDomainMapper() }
        factory { ApiLevelToDomainMapper() }
        factory { ApiCategoryToDomainMapper() }
        factory { ApiPlanDayToDomainMapper() }
        factory { ApiStepToDomainMapper() }
    }
}
