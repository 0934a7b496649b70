/*
 * Tracker body that records an error parameter and then reads the noToken string.
 */
package app.chain

import analytics.EventBuilder

internal val TrackScreenErrorLambda: (EventBuilder) -> String = {
    it.addParameter("error", "error getting screen tracker")
    it.data.getString("noToken")
}
