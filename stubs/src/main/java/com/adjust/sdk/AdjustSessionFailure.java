// Stand-in for the Adjust SDK (com.adjust.sdk, not served by Maven Central): a failed session.
package com.adjust.sdk;

public class AdjustSessionFailure {

    public String message;
}
