/*
 * Koin-style definition function that builds a new AnalyticsRepository on every call, with no
 * dependencies.
 */
package app.di

import app.mapper.AnalyticsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsRepositoryFactory : (Scope, DefinitionParameters) -> AnalyticsRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticsRepository {
        // Scope and parameters are unused.
        return AnalyticsRepository()
    }
}
