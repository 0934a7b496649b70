// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central). The in-memory
// stand-in never fails to track, so this listener is kept but never called.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure);
}
