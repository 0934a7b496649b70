/*
 * Koin-style definition that opens the Preferences DataStore named "UserSettings" for the scope's
 * Android context.
 */
package app.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSettingsStoreFactory : (Scope, DefinitionParameters) -> DataStore<Preferences> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataStore<Preferences> {
        // Mirrors AppDataStoreFactory with a different store name, and the definition parameters
        // are unused.
        return PreferencesModule.openPreferences("UserSettings", scope.androidContext())
    }
}
