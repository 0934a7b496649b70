// Stand-in for the Instabug SDK (com.instabug.featuresrequest, not served by Maven Central): the
// feature requests screen has no Instabug service behind it, so show() opens nothing.
package com.instabug.featuresrequest;

public class FeatureRequests {

    private FeatureRequests() {
    }

    public static void show() {
    }
}
