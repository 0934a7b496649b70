/*
 * Registers the mappers with Koin as factories, so each request builds a fresh instance. Their
 * constructor arguments are filled by get() from whatever definitions are loaded.
 */
package app.di

import app.mapper.ApiContentMapper
import app.mapper.ApiDayToDomainMapper
import app.mapper.ApiMultiLanguageStringListMapper
import app.mapper.ApiPlayerMapper
import app.mapper.ApiPlayerVoiceToDomainMapper
import app.mapper.ApiRepeatTypeToDomainMapper
import app.mapper.ApiWorkoutToDomainMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The mappers of poses, player poses and workouts that PracticeRepository takes.
 */
object DataMapperModule {
    val module: Module = module {
        // The six dependencies are resolved by type when the mapper is requested, so a missing
        // definition fails at that point.
        factory { ApiContentMapper(get(), get(), get(), get(), get(), get()) }
        factory { ApiMultiLanguageStringListMapper() }
        factory { ApiPlayerMapper(get(), get(), get()) }
        // Here the object passed as the definition is the function that Koin calls on each
        // request.
        factory(definition = ApiPlayerContentToDomainMapperFactory)
        factory(definition = ApiPlayerDirectionToDomainMapperFactory)
        factory { ApiPlayerVoiceToDomainMapper(get(), get()) }
        factory { ApiWorkoutToDomainMapper(get()) }
        factory(definition = ApiWorkoutFlowToDomainMapperFactory)
        factory(definition = ApiFlowPoseToDomainMapperFactory)
        factory { ApiRepeatTypeToDomainMapper() }
        factory { ApiDayToDomainMapper() }
    }
}
