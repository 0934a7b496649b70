/*
 * Koin-style definition that opens the Preferences DataStore named "AppData" for the scope's
 * Android context.
 */
package app.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppDataStoreFactory : (Scope, DefinitionParameters) -> DataStore<Preferences> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataStore<Preferences> {
        // UserSettingsStoreFactory returns the same type and differs only in this name.
        return PreferencesModule.openPreferences("AppData", scope.androidContext())
    }
}
