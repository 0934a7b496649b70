package com.dalbeto.yogawl.app

import achievement.CompletedWatcher
import achievement.startWatching
import analytics.AdjustLifecycleCallbacks
import analytics.MapTokenData
import analytics.ObjectMap
import analytics.tracker
import android.app.Application
import android.util.Log
import app.content.update.PracticeRepository
import app.content.update.update
import app.startup.AppKoinStarter
import app.startup.AppLaunchTracker
import app.startup.FirstLaunchTracker
import app.storage.PreferencesStorage
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin

/**
 * Starts the object graph, the analytics SDK and the work the app does once per process: launch
 * events, the content update and the achievement watcher. The splash identifies the customer once
 * billing has answered.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        startKoin(appDeclaration = AppKoinStarter(this))

        analytics.data = assets.open(TOKENS_FILE).reader().use {
            MapTokenData(Gson().fromJson<HashMap<String, Any>>(it, ObjectMap().type))
        }
        Adjust.onCreate(AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION))
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        val storage = get<PreferencesStorage>()
        tracker(AppLaunchTracker)
        if (storage.isFirstLaunch) {
            tracker(FirstLaunchTracker)
            storage.isFirstLaunch = false
        }

        val repository = get<PracticeRepository>()
        CoroutineScope(Dispatchers.IO).launch {
            // Without the server and a fresh cache the update fails; the screens keep what they have.
            runCatching { repository.update() }.onFailure { Log.e("App", "content update failed", it) }
        }

        val watcher = get<CompletedWatcher>()
        watcher.scope.launch { watcher.startWatching(this) }
    }

    private companion object {
        const val TOKENS_FILE = "tokens.json"
        const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
    }
}
