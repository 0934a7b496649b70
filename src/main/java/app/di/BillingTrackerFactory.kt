/*
 * Koin-style definition that builds BillingTracker from three dependencies, each resolved from the
 * scope by its constructor parameter type.
 */
package app.di

import app.analytics.BillingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BillingTrackerFactory : (Scope, DefinitionParameters) -> BillingTracker {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BillingTracker {
        return BillingTracker(scope.get(), scope.get(), scope.get())
    }
}
