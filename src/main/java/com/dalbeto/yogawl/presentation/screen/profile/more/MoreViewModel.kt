/*
 * Turns each click on this screen into a one-off Event for the fragment. Its State holds nothing.
 */
package com.dalbeto.yogawl.presentation.screen.profile.more

import app.ui.StatefulViewModel

class MoreViewModel : StatefulViewModel<MoreViewModel.State, MoreViewModel.Event>(State()) {

    fun privacyPolicyClicked() = produceEvent(Event.OpenPrivacyPolicy)

    fun termOfServiceClicked() = produceEvent(Event.OpenTermOfService)

    fun clearCacheClicked() = produceEvent(Event.ClearCache)

    fun buttonBackClicked() = produceEvent(Event.NavigateBack)

    class State

    /**
     * Events are singleton objects because none carries data. The fragment matches them by type.
     */
    sealed class Event {
        object OpenPrivacyPolicy : Event()
        object OpenTermOfService : Event()
        object ClearCache : Event()
        object NavigateBack : Event()
    }

    /**
     * Web page addresses the fragment opens for the two link events.
     */
    companion object {
        const val PRIVACY_POLICY_LINK = "https://app.example/policy-android.html"
        const val TERM_OF_SERVICE_LINK = "https://app.example/terms-apple.html"
    }
}
