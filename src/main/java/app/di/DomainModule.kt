package app.di

import app.locale.LocaleProvider
import app.mapper.*
import org.koin.core.module.Module
import org.koin.dsl.module

object DomainModule {
    val module: Module = module {
        // Every mapper here is a factory, so each injection gets its own instance.
        factory { ApiProgramToDomainMapper(get(), get(), get(), get(), get(), get(), get()) }
        factory { ApiMultiLanguageStringMapper() }
        factory { ApiPoseToDomainMapperFactory(this, it) }
        // Both lookups run when this factory runs. A missing LocaleProvider therefore fails when
        // the tag mapper is requested, not at start-up.
        factory { val apiMultiLanguageStringMapper = get<ApiMultiLanguageStringMapper>()
            val locale = get<LocaleProvider>()
            ApiTagToDomainMapper(apiMultiLanguageStringToDomain = apiMultiLanguageStringMapper, localeProvider = locale) }
        factory { ApiImageToDomainMapper() }
        factory { ApiProgramColorToDomainMapper() }
        factory { ApiLevelToDomainMapper(get(), get()) }
        // The Practice, Plan, Exercise, Breath, Voice, Achievement, Animation, Category, PlanDay and
        // Step mappers of another content model are not in this code, and nothing injects them.
    }
}
