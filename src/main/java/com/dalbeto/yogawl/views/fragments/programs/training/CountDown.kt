/*
 * Runs a countdown by playing a bundled preview clip in the fragment's VideoView, started once the
 * host activity is created. A completion listener built from this fragment is registered before
 * playback, so the end of the clip goes to that listener. Orientation changes are received and
 * compared with a zero constant.
 */
package com.dalbeto.yogawl.views.fragments.programs.training

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dalbeto.yogawl.R

import app.yoga.shared.views.fragments.programs.training.CountDownCompletionListener
import app.yoga.shared.views.fragments.programs.training.viewmodel.CountDownViewModel

class CountDown : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.count_down_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(CountDownViewModel::class.java)
        context?.run {
            // The URI names the raw resource by this package and its numeric id; the !! throws if
            // the view or the video_view id is absent.
            view?.findViewById<VideoView>(R.id.video_view)!!
                .setVideoURI(Uri.parse("android.resource://${packageName}/${R.raw.preview}"))
            view?.findViewById<VideoView>(R.id.video_view)!!.setOnCompletionListener(
                CountDownCompletionListener(
                    this@CountDown
                )
            )
            view?.findViewById<VideoView>(R.id.video_view)!!.requestFocus()
            // Playback starts only after the source and the completion listener are set.
            view?.findViewById<VideoView>(R.id.video_view)!!.start()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            DEFAULT_VALUE -> {
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Zero equals Configuration.ORIENTATION_UNDEFINED.
         */
        const val DEFAULT_VALUE = 0
    }
}
