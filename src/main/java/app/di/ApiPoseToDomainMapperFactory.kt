/*
 * Koin-style definition that builds ApiPoseToDomainMapper from two scope dependencies.
 */
package app.di

import app.mapper.ApiPoseToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiPoseToDomainMapperFactory : (Scope, DefinitionParameters) -> ApiPoseToDomainMapper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiPoseToDomainMapper {
        // Both get() calls resolve by constructor parameter type and throw if that type has no
        // definition.
        return ApiPoseToDomainMapper(scope.get(), scope.get())
    }
}
