/*
 * Koin-style definition function that returns a fresh ApiPlayerContentToDomainMapper per call,
 * ignoring both the scope and the definition parameters.
 */
package app.di

import app.mapper.ApiPlayerContentToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiPlayerContentToDomainMapperFactory : (Scope, DefinitionParameters) -> ApiPlayerContentToDomainMapper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiPlayerContentToDomainMapper {
        return ApiPlayerContentToDomainMapper()
    }
}
