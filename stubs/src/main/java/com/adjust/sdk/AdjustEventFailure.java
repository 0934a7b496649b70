// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): a failed event.
package com.adjust.sdk;

public class AdjustEventFailure {

    public String eventToken;
    public String message;
}
