// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): keeps the tracked
// events in memory, where a test can read them, instead of sending them to Adjust's servers.
package com.adjust.sdk;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {

    // Every event tracked since the process started, in order.
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();

    private static AdjustConfig config;
    private static String adid;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        // The device id Adjust's server would hand out after the first session.
        adid = UUID.randomUUID().toString().replace("-", "");
    }

    public static void onResume() {
        if (config != null && !resumed && config.onSessionTrackingSucceededListener != null) {
            config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess(adid));
        }
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
        if (config != null && config.onEventTrackingSucceededListener != null) {
            config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(new AdjustEventSuccess(event.eventToken, adid));
        }
    }

    // Null until onCreate has started the SDK.
    public static String getAdid() {
        return adid;
    }
}
