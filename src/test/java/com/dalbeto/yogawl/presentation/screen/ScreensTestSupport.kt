package com.dalbeto.yogawl.presentation.screen

import androidx.fragment.app.Fragment
import com.dalbeto.yogawl.presentation.main.MainActivity
import com.dalbeto.yogawl.presentation.main.navController
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

/** The newest screen or dialog of type F in the nav host. */
inline fun <reified F : Fragment> MainActivity.screen(): F =
    supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<F>().last()

/** Waits for the destination, then lets its fragment transaction run. */
fun MainActivity.waitForDestination(id: Int) {
    waitFor { navController.currentDestination?.id == id }
    idle()
}
