package com.dalbeto.yogawl.presentation.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the bottom bar for the screens in bottomBarScreens and hides it for any other screen. The
 * screens in ignoreFragments (dialogs and screens opened over another) leave it as it is.
 */
class HideBottomBarLifecycleCallback(
    private val bottomNavigationViewVisibilityHandler: BottomNavigationViewVisibilityHandler,
    private val ignoreFragments: List<Class<out Fragment>>,
    vararg bottomBarScreens: Class<out Fragment>
) : FragmentManager.FragmentLifecycleCallbacks() {
    private val bottomBarScreens = bottomBarScreens.toList()

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        if (fragment.javaClass in ignoreFragments) return
        bottomNavigationViewVisibilityHandler.update(fragment.javaClass in bottomBarScreens)
    }
}
