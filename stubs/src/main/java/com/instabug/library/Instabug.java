// Stand-in for the Instabug SDK (com.instabug.library, not served by Maven Central): the feedback
// screen has no Instabug service behind it, so show() opens nothing.
package com.instabug.library;

public class Instabug {

    private Instabug() {
    }

    public static void show() {
    }
}
