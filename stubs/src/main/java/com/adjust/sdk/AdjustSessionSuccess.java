// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): a session's result.
package com.adjust.sdk;

public class AdjustSessionSuccess {

    public final String adid;

    AdjustSessionSuccess(String adid) {
        this.adid = adid;
    }

    @Override
    public String toString() {
        return "AdjustSessionSuccess(" + adid + ")";
    }
}
