package com.dalbeto.yogawl.presentation.screen

import androidx.fragment.app.Fragment
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.onboard.idle
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

/** The newest screen or dialog of type F in the nav host. */
inline fun <reified F : Fragment> MainActivity.screen(): F =
    supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<F>().last()

/** Like onboard's waitFor, with room for a workout that runs a few seconds (1000 rounds and at least 60 s). */
fun waitLong(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    var round = 0
    while (round++ < 1000 || System.currentTimeMillis() < end) {
        if (condition()) return
        Thread.sleep(10)
        idle(50)
    }
    throw AssertionError("condition not met")
}

/** Waits for the destination, then lets its fragment transaction run. */
fun MainActivity.waitForDestination(id: Int) {
    waitLong { navController.currentDestination?.id == id }
    idle()
}
