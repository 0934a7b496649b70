// Stand-in for the Instabug SDK (com.instabug.chat, not served by Maven Central). Without an
// Instabug service no push message comes from Instabug, and a registered token goes nowhere.
package com.instabug.chat;

import java.util.Map;

public class Replies {

    private Replies() {
    }

    public static boolean isInstabugNotification(Map<String, String> data) {
        return false;
    }

    public static void showNotification(Map<String, String> data) {
    }

    public static void setPushNotificationRegistrationToken(String token) {
    }
}
