// Stand-in for the Instabug SDK (com.instabug.featuresrequest, not served by Maven Central): the
// feature requests screen has no Instabug service behind it, so show() opens nothing and only
// counts the request.
package com.instabug.featuresrequest;

public class FeatureRequests {

    public static int shownCount;

    private FeatureRequests() {
    }

    public static void show() {
        shownCount++;
    }
}
