/*
 * Registers six use cases as factories, so every injection builds a new instance; each
 * constructor's single argument is resolved from the graph by its type, for example
 * ProgressStorage for AddStatMinutesOfPracticeUseCase.
 */
package app.di

import app.usecase.AddStatMinutesOfPracticeUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import usecase.AddStatProgramsCompleteUseCase
import usecase.DownloadWorkoutVoiceUseCase
import usecase.ResetDaysInRowUseCase
import usecase.UpdateAchievementsCompleteUseCase
import usecase.UpdateDaysInRowUseCase

/**
 * The statistics, voice and achievement use cases (the plan progress ones are bound in
 * FeatureFactoryModule).
 */
object UseCasesModule {
    /**
     * Factories keep no state between callers, so two screens that inject the same use case never
     * share an instance.
     */
    val module: Module = module {
        factory { AddStatMinutesOfPracticeUseCase(get()) }
        factory { AddStatProgramsCompleteUseCase(get()) }
        factory { UpdateDaysInRowUseCase(get()) }
        factory { ResetDaysInRowUseCase(get()) }
        factory { DownloadWorkoutVoiceUseCase(get()) }
        factory { UpdateAchievementsCompleteUseCase(get()) }
    }
}
