/*
 * Koin-style definition that builds AppWatcherRepository from the scope's Android context plus one
 * type-resolved dependency.
 */
package app.di

import app.content.update.AppWatcherRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppWatcherRepositoryFactory : (Scope, DefinitionParameters) -> AppWatcherRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppWatcherRepository {
        // The second argument resolves by its inferred parameter type.
        return AppWatcherRepository(scope.androidContext(), scope.get())
    }
}
