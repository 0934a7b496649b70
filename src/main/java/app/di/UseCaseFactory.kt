/*
 * Builds a GetPlanProgressUseCase from the scope's PlanProgressStorage, ignoring parameters; the
 * getter returns a fresh lambda on each read.
 */
package app.di

import usecase.GetPlanProgressUseCase
import app.storage.PlanProgressStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UseCaseFactory: Function2<Scope, DefinitionParameters, GetPlanProgressUseCase>
    get() = { scope: Scope, paramsHolder: DefinitionParameters ->
        GetPlanProgressUseCase(
            planProgressStorage = scope.get<PlanProgressStorage>(qualifier = null, parameters = null),
        )
    }
