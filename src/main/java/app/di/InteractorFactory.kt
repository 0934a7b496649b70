package app.di

import app.domain.ProgressInteractor
import app.storage.PlanProgressStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InteractorFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Parameters are ignored. The two nulls request the unqualified PlanProgressStorage with no
     * injection parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = ProgressInteractor(
        repository = scope.get<PlanProgressStorage>(null, null),
    )
}
