package com.dalbeto.yogawl.presentation.onboard

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import app.storage.PreferencesStorage
import com.dalbeto.yogawl.presentation.onboard.container.IntentDestination
import com.dalbeto.yogawl.presentation.onboard.container.IntentReceiver
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The activities a test opened, for closeOnBoard() to destroy. */
internal val opened = mutableListOf<ActivityController<*>>()

/** Builds OnBoardActivity as the launcher does; closeOnBoard() destroys it after the test. */
fun buildOnBoard(intent: Intent? = null): ActivityController<OnBoardActivity> =
    Robolectric.buildActivity(OnBoardActivity::class.java, intent).also { opened += it }

/** Opens OnBoardActivity and waits until the splash has given way. */
fun startOnBoard(intent: Intent? = null): OnBoardActivity {
    val activity = buildOnBoard(intent).setup().get()
    waitFor { !activity.viewModel.isSplashVisible }
    return activity
}

/**
 * Destroys the activities of the test and runs their last frames: a frame still pending when the
 * test ends would leave the shared frame clock waiting for it in the next test.
 */
fun closeOnBoard() {
    opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    opened.clear()
    idle(1000)
    stopKoin()
}

/** Hands state changes to Compose, then runs the main looper and the frames for the given time. */
fun idle(ms: Long = 100) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/**
 * Compose's own delays (the animation lock, plan loading) run on real time, so this sleeps too; it
 * gives up after 500 rounds and at least 60 s, as background work is slow on a loaded machine.
 */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    var round = 0
    while (round++ < 500 || System.currentTimeMillis() < end) {
        if (condition()) return
        Thread.sleep(20)
        idle()
    }
    throw AssertionError("condition not met")
}

val storage: PreferencesStorage get() = GlobalContext.get().get()

val OnBoardActivity.step: String get() = viewModel.getDestinationByIndex(viewModel.screenIndex)

/** The view model of a step, as the step's screen gets it from the activity's scope. */
inline fun <reified T : ViewModel> OnBoardActivity.vm(): T = getViewModel()

/** Next, once the slide animation of the last move has released the buttons. */
fun OnBoardActivity.next() {
    idle()
    waitFor { !viewModel.lockAnimation }
    viewModel.next()
    idle()
}

/** Opens OnBoardActivity as a push or the promo shortcut does, at the destination. */
fun startOnBoard(destination: IntentDestination): OnBoardActivity =
    startOnBoard(Intent().putExtra(IntentReceiver.DESTINATION, destination.name))

/** Presses Next up to the step; plan loading moves on by itself. */
fun OnBoardActivity.goTo(step: OnboardingStep) {
    repeat(OnboardingStep.values().size) {
        if (this.step == step.name) return
        if (this.step == OnboardingStep.PlanLoading.name) waitFor { this.step != OnboardingStep.PlanLoading.name }
        else next()
    }
    throw AssertionError("${step.name} not reached, at ${this.step}")
}
