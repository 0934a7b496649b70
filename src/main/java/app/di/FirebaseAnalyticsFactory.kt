/*
 * Koin-style definition that builds ReminderUseCase around the FirebaseAnalytics instance for the
 * scope's Android context.
 */
package app.di

import analytics.ReminderUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAnalyticsFactory : (Scope, DefinitionParameters) -> ReminderUseCase {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReminderUseCase {
        // getInstance returns the process-wide shared instance, so repeated calls share it.
        return ReminderUseCase(FirebaseAnalytics.getInstance(scope.androidContext()))
    }
}
