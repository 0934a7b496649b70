/*
 * Dashboard tab with no content of its own: it inflates a fixed layout with font scale held at 1,
 * and once the host activity exists it moves the activity's navigation pointer to sit under the
 * program tab.
 */
package com.dalbeto.yogawl.views.fragments.dasboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dalbeto.yogawl.R

import app.yoga.shared.util.DisplayHelper
import app.yoga.shared.views.fragments.dashboard.viewmodel.EmptyViewModel

class EmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DisplayHelper.adjustFontScale(resources.configuration, 1f)
        return inflater.inflate(R.layout.empty_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        // Centre the navigation pointer under the program tab
        activity?.run {
            // The target is the tab's centre, x plus half its integer width, minus 3 dp; for
            // example, x 200 and width 121 give 200 + 60 = 260, minus dpToPx(3).
            findViewById<View>(R.id.nav_pointer).translationX = (findViewById<View>(R.id.program_nav).x +
                    findViewById<View>(R.id.program_nav).width / 2 -
                    DisplayHelper.dpToPx(3))
        }
    }
}
