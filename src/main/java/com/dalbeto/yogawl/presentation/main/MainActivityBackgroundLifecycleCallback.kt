/*
 * For every fragment view created under the fragment manager it is registered on, publishes that
 * view's background to the handler, or a white ColorDrawable when the view has none, so the
 * activity backdrop follows the screen being shown.
 */
package com.dalbeto.yogawl.presentation.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class MainActivityBackgroundLifecycleCallback(
    private val mainActivityBackgroundHandler: MainActivityBackgroundHandler
): FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        mainActivityBackgroundHandler.update(v.background ?: ColorDrawable(Color.WHITE))
    }
}
