package app.di

import app.mapper.ApiWorkoutFlowToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Usable as a Koin definition. Its two dependencies resolve from the requesting scope.
 */
object ApiWorkoutFlowToDomainMapperFactory : (Scope, DefinitionParameters) -> ApiWorkoutFlowToDomainMapper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiWorkoutFlowToDomainMapper {
        return ApiWorkoutFlowToDomainMapper(scope.get(), scope.get())
    }
}
