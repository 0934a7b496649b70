/*
 * Builds a VoiceCache from the scope's ApiService and a voice_cache/ path string, which is not
 * created here; the declared result type is Any, so consumers must cast it.
 */
package app.di

import app.api.ApiService
import app.domain.VoiceCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val VoiceCacheFactory: Function2<Scope, DefinitionParameters, Any>
    get() = { scope: Scope, paramsHolder: DefinitionParameters ->
        VoiceCache(
            api = scope.get<ApiService>(qualifier = null, parameters = null),
            // Voice files are cached inside the app's private files directory
            cacheDir = "${scope.androidContext().filesDir}/voice_cache/",
        )
    }
