/*
 * Reads the onboarding activity's launch extras. It reports a push-opened event only when both
 * delivery extras are present, and always passes the parsed destination to the activity.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import app.valvonor.ValvoNorManager

class IntentReceiver(private val activity: OnBoardActivity) {

    fun receiveIntent() {

        val deliveryId = activity.intent.extras?.getString("CIO-Delivery-ID")
        val deliveryToken = activity.intent.extras?.getString("CIO-Delivery-Token")

        val intentDestination = activity.intent.extras?.getString(DESTINATION).let {
            try {
                // valueOf matches names exactly and is case-sensitive, so a missing, lowercase or
                // unknown value ends up as NONE.
                IntentDestination.valueOf(it ?: "NONE")
            } catch (e: IllegalArgumentException) {
                IntentDestination.NONE
            }
        }

        if (deliveryId != null && deliveryToken != null) {
            ValvoNorManager.instance.trackPushEvent(deliveryId, deliveryToken, "opened")
        }

        activity.setIntentDestination(intentDestination)
    }

    companion object {
        const val DESTINATION = "destination"
    }
}
