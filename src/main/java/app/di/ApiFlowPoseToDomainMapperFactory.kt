/*
 * Koin-style definition function that returns a new ApiFlowPoseToDomainMapper on each call and
 * needs nothing from the scope or parameters.
 */
package app.di

import app.mapper.ApiFlowPoseToDomainMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiFlowPoseToDomainMapperFactory : (Scope, DefinitionParameters) -> ApiFlowPoseToDomainMapper {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiFlowPoseToDomainMapper {
        return ApiFlowPoseToDomainMapper()
    }
}
