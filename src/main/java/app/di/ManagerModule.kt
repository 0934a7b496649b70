package app.di

import com.dalbeto.yogawl.audio.AudioPlayer
import org.koin.core.module.Module
import org.koin.dsl.module

object ManagerModule {
    /**
     * One music player for the process, so the breath screen and its player dialog share it.
     */
    val module: Module = module {
        single { AudioPlayer(get()) }
    }
}
