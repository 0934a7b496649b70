package com.dalbeto.yogawl.presentation.main

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The player screens (which have landscape layouts) follow the device's rotation; the other known
 * screens are held in portrait. A screen in neither list keeps the orientation already set.
 */
class ChangeScreenOrientationLifecycleCallback(
    private val screenOrientationHandler: ScreenOrientationHandler,
    private val rotatingScreens: List<Class<out Fragment>>,
    private val knownScreens: List<Class<out Fragment>>
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        when (fragment.javaClass) {
            in rotatingScreens -> screenOrientationHandler.update(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            in knownScreens -> screenOrientationHandler.update(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
