package com.dalbeto.yogawl.presentation.screen

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.content.update.PracticeRepository
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity (behind the purchase check), once the App's content update has filled the repository. */
fun startMain(): MainActivity {
    waitFor { koinGet<PracticeRepository>().programSource.value != null }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment
val MainActivity.nav: NavController get() = navHost.navController

/** The newest screen or dialog of type F in the nav host. */
inline fun <reified F : Fragment> MainActivity.screen(): F =
    navHost.childFragmentManager.fragments.filterIsInstance<F>().last()

/** Runs the main looper for the given (virtual) time. */
fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun waitFor(condition: () -> Boolean) {
    repeat(1000) {
        if (condition()) return
        Thread.sleep(10)
        idle(50)
    }
    throw AssertionError("condition not met")
}

fun MainActivity.waitForDestination(id: Int) = waitFor { nav.currentDestination?.id == id }
