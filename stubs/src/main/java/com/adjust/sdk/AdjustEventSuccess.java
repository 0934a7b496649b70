// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): an event's result.
package com.adjust.sdk;

public class AdjustEventSuccess {

    public final String eventToken;
    public final String adid;

    AdjustEventSuccess(String eventToken, String adid) {
        this.eventToken = eventToken;
        this.adid = adid;
    }

    @Override
    public String toString() {
        return "AdjustEventSuccess(" + eventToken + ", " + adid + ")";
    }
}
