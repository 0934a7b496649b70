/*
 * Koin-style definition function: every call constructs a new ApiPlayerDirectionToDomainMapper,
 * and it reads neither the scope nor the definition parameters.
 */
package app.di

import app.mapper.ApiPlayerDirectionToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiPlayerDirectionToDomainMapperFactory : (Scope, DefinitionParameters) -> ApiPlayerDirectionToDomainMapper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiPlayerDirectionToDomainMapper {
        return ApiPlayerDirectionToDomainMapper()
    }
}
