/*
 * Shows download progress while data for the player is prepared, then moves on to the countdown
 * screen. The workout and program from the navigation arguments are passed to the view model as
 * Koin parameters. When DownloadCompleted arrives, the same two values are forwarded unchanged to
 * the countdown. Each new state sets the progress indicator from downloadProgress.
 */
package com.dalbeto.yogawl.presentation.screen.player.lottie

import androidx.navigation.fragment.navArgs
import app.databinding.AbstractDownloaderBinding
import app.navigation.safeNavigate
import app.ui.StatefulFragment
import com.dalbeto.yogawl.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Фрагмент с загрузкой информации для плеера.
 */
class PreparePlayerDataFragment : StatefulFragment<PreparePlayerDataViewModel.State, PreparePlayerDataViewModel.Event, PreparePlayerDataViewModel, AbstractDownloaderBinding>(R.layout.fragment_prepare_player_data) {
    private val args: PreparePlayerDataFragmentArgs by navArgs()

    /**
     * The parameters are positional, so their order must match the view model's definition:
     * workout first, then currentProgram.
     */
    override val vm: PreparePlayerDataViewModel by viewModel { parametersOf(args.workout, args.currentProgram) }

    override fun onEvent(event: PreparePlayerDataViewModel.Event) {
        when (event) {
            is PreparePlayerDataViewModel.Event.DownloadCompleted -> this
                .safeNavigate(
                    PreparePlayerDataFragmentDirections.toCountdownFragment(
                        args.workout,
                        args.currentProgram
                    )
                )
        }
    }

    override fun renderState(state: PreparePlayerDataViewModel.State) {
        binding.progressIndicator.progress = state.downloadProgress
    }

}
