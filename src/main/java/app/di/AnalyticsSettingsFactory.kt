/*
 * Koin-style definition that builds AnalyticsSettings around a Facebook app-events logger tied to
 * the scope's Android context.
 */
package app.di

import analytics.AnalyticsSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.facebook.appevents.AppEventsLogger

object AnalyticsSettingsFactory : (Scope, DefinitionParameters) -> AnalyticsSettings {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AnalyticsSettings {
        // Each call creates a new logger, and the parameters are unused.
        return AnalyticsSettings(AppEventsLogger.newLogger(scope.androidContext()))
    }
}
