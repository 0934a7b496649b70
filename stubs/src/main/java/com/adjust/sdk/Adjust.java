// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): keeps the tracked
// events in memory, where a test can read them, instead of sending them to Adjust's servers.
package com.adjust.sdk;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {

    // Every event tracked since the process started, in order.
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();

    private static String adid;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        // The device id Adjust's server would hand out after the first session.
        adid = UUID.randomUUID().toString().replace("-", "");
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    // Null until onCreate has started the SDK.
    public static String getAdid() {
        return adid;
    }
}
