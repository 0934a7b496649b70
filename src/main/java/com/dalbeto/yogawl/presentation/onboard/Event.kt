/*
 * Lists the values carried by the event LiveData in SharedState.
 */
package com.dalbeto.yogawl.presentation.onboard

enum class Event {
    NONE,
    NEXT,
    USER_IS_SUBSCRIBED,
    LAUNCH_BILLING_FLOW,
    EXIT,
    REMOVE_SPLASH
}
