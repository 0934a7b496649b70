// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central).
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess);
}
