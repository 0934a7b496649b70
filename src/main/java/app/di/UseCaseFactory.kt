package app.di

import app.domain.ProgressUseCase
import app.storage.PlanProgressStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A getter, so each read returns a new lambda. The lambda ignores its parameters and needs
 * PlanProgressStorage registered.
 */
val UseCaseFactory: Function2<Scope, ParametersHolder, Any>
    get() = { scope: Scope, paramsHolder: ParametersHolder ->
        ProgressUseCase(
            repository = scope.get<PlanProgressStorage>(qualifier = null, parameters = null),
        )
    }
