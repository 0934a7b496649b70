// Stand-in for the Instabug SDK (com.instabug.library.internal.device, not served by Maven
// Central): the device facts the app reads.
package com.instabug.library.internal.device;

import android.content.Context;

public class InstabugDeviceProperties {

    private InstabugDeviceProperties() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
