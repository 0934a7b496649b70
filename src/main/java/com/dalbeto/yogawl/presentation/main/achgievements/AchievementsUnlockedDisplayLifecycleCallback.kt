/*
 * A fragment lifecycle callback. Each time a fragment's view is created, it tells the notifier
 * handler whether that fragment's class is missing from ignoreFragments.
 */
package com.dalbeto.yogawl.presentation.main.achgievements

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class AchievementsUnlockedDisplayLifecycleCallback(
    private val achievementsUnlockedNotifierHandler: AchievementsUnlockedNotifierHandler,
    private val ignoreFragments: List<Class<out Fragment>>
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(
        fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?
    ) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        // The match is on the exact runtime class, so a subclass of an ignored fragment still
        // sends true.
        achievementsUnlockedNotifierHandler.update(
            !ignoreFragments.contains(fragment.javaClass)
        )
    }
}
