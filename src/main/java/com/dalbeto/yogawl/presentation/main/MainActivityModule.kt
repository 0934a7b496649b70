/*
 * Declares the Koin definitions for the main activity: four lifecycle-callback factories, four
 * handler singletons, a level formatter singleton and the activity's view model. Each callback
 * receives one dependency resolved with get() plus the fragment classes it works with, passed as
 * Class objects. Koin resolves every definition lazily when it is requested, so the order of
 * declarations inside the module does not matter, but each type asked for by get() must be
 * declared in some loaded module or resolution fails at runtime.
 */
package com.dalbeto.yogawl.presentation.main

import com.dalbeto.yogawl.presentation.main.achgievements.AchievementsUnlockedDisplayLifecycleCallback
import com.dalbeto.yogawl.presentation.main.achgievements.AchievementsUnlockedNotifierHandler
import com.dalbeto.yogawl.presentation.screen.breath.BreathFragment
import com.dalbeto.yogawl.presentation.screen.breath.player.PlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.congrats.CongratsDialogFragment
import com.dalbeto.yogawl.presentation.screen.filter.ProgramFilterDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.alert.RestartProgramDialogFragment
import com.dalbeto.yogawl.presentation.screen.plan.details.PlanDetailsFragment
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanFragment
import com.dalbeto.yogawl.presentation.screen.player.PlayerFragment
import com.dalbeto.yogawl.presentation.screen.player.PlayerPoseDetailsFragment
import com.dalbeto.yogawl.presentation.screen.player.countdown.CountdownFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.complete.CompletePlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.quit.QuitPlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome.WelcomePlayerDialogFragment
import com.dalbeto.yogawl.presentation.screen.poses.details.PoseDetailsFragment
import com.dalbeto.yogawl.presentation.screen.poses.list.PosesListFragment
import com.dalbeto.yogawl.presentation.screen.poses.list.filter.PosesFilterDialogFragment
import com.dalbeto.yogawl.presentation.screen.practice.details.PracticeDetailsFragment
import com.dalbeto.yogawl.presentation.screen.practice.list.PracticeFragment
import com.dalbeto.yogawl.presentation.screen.profile.ProfileFragment
import com.dalbeto.yogawl.presentation.screen.profile.achievements.AchievementsFragment
import com.dalbeto.yogawl.presentation.screen.profile.more.MoreFragment
import com.dalbeto.yogawl.presentation.screen.profile.notifications.NotificationsFragment
import formatter.ProgramLevelFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * MainActivity injects the callbacks from the root scope. The single handlers below are shared
 * app-wide and outlive any one activity.
 */
val mainActivityModule = module {
        // A factory creates a new callback on each request.
        factory {
            // The first get() resolves the constructor's first parameter by its type each time the
            // factory runs. The three classes in the list form one group and the classes after it
            // are passed separately as a second group; PlayerDialogFragment is in both groups.
            HideBottomBarLifecycleCallback(
                get(),
                listOf(
                    PlayerDialogFragment::class.java,
                    CongratsDialogFragment::class.java,
                    PlayerPoseDetailsFragment::class.java
                ),
                BreathFragment::class.java,
                PracticeFragment::class.java,
                PlanFragment::class.java,
                PlanDetailsFragment::class.java,
                PosesListFragment::class.java,
                PosesFilterDialogFragment::class.java,
                PoseDetailsFragment::class.java,
                ProfileFragment::class.java,
                NotificationsFragment::class.java,
                MoreFragment::class.java,
                PlayerDialogFragment::class.java,
                PracticeDetailsFragment::class.java,
                ProgramFilterDialogFragment::class.java,
                RestartProgramDialogFragment::class.java,
                AchievementsFragment::class.java
            )
        }

        factory {
            // Two lists are passed: the first holds the countdown, player and three player dialog
            // fragments, and the second repeats all five of them and adds the player pose details
            // screen and the app's other screens, so the first list is fully contained in the
            // second.
            ChangeScreenOrientationLifecycleCallback(
                get(),
                listOf(
                    CountdownFragment::class.java,
                    PlayerFragment::class.java,
                    CompletePlayerDialogFragment::class.java,
                    QuitPlayerDialogFragment::class.java,
                    WelcomePlayerDialogFragment::class.java
                ),
                listOf(
                    CountdownFragment::class.java,
                    PlayerFragment::class.java,
                    CompletePlayerDialogFragment::class.java,
                    QuitPlayerDialogFragment::class.java,
                    WelcomePlayerDialogFragment::class.java,
                    PlayerPoseDetailsFragment::class.java,
                    BreathFragment::class.java,
                    PracticeFragment::class.java,
                    PlanFragment::class.java,
                    PlanDetailsFragment::class.java,
                    PosesListFragment::class.java,
                    PosesFilterDialogFragment::class.java,
                    PoseDetailsFragment::class.java,
                    ProfileFragment::class.java,
                    NotificationsFragment::class.java,
                    MoreFragment::class.java,
                    PlayerDialogFragment::class.java,
                    PracticeDetailsFragment::class.java,
                    ProgramFilterDialogFragment::class.java,
                    RestartProgramDialogFragment::class.java,
                    AchievementsFragment::class.java
                )
            )
        }

        factory {
            // Takes only a resolved dependency and no fragment classes.
            MainActivityBackgroundLifecycleCallback(get())
        }

        factory {
            // Only PlayerDialogFragment and PlayerFragment are listed here, both from the player
            // screens.
            AchievementsUnlockedDisplayLifecycleCallback(
                get(),
                listOf(
                    PlayerDialogFragment::class.java,
                    PlayerFragment::class.java
                )
            )
        }

    // Each single is built once, on its first request, and that same instance is then returned to
    // every definition or caller that asks for its type.
    single { ScreenOrientationHandler() }

    single { BottomNavigationViewVisibilityHandler() }

    single { MainActivityBackgroundHandler() }

    single { AchievementsUnlockedNotifierHandler() }

    // Level colours of the practice, plan and profile cards.
    single { ProgramLevelFormatter(androidContext()) }

    // The two get() calls resolve a CompletedWatcher and an AchievementListMapper by type for the
    // constructor; Koin ties the instance to the requesting owner's ViewModelStore, so it survives
    // configuration changes.
    viewModel { MainActivityViewModel(get(), get()) }
}
