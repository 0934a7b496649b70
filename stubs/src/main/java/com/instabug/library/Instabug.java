// Stand-in for the Instabug SDK (com.instabug.library, not served by Maven Central): the feedback
// screen has no Instabug service behind it, so show() opens nothing and only counts the request.
package com.instabug.library;

public class Instabug {

    public static int shownCount;

    private Instabug() {
    }

    public static void show() {
        shownCount++;
    }
}
