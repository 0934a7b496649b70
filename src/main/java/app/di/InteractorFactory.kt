/*
 * Builds a new UpdatePlanProgressUseCase from the scope's PlanProgressStorage; its signature
 * matches a Koin definition lambda, and the parameters are ignored.
 */
package app.di

import usecase.UpdatePlanProgressUseCase
import app.storage.PlanProgressStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorFactory : Function2<Scope, DefinitionParameters, UpdatePlanProgressUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): UpdatePlanProgressUseCase = UpdatePlanProgressUseCase(
        planProgressStorage = scope.get<PlanProgressStorage>(null, null),
    )
}
