/*
 * Starts and stops shake listening by registering or unregistering its ShakeDetector with that
 * detector's sensor manager, and records the state in a flag that isListening reports. The
 * constructor builds the detector with this object as its callback. Start stamps the detector's
 * start time before it registers.
 */
package app.invocation;

import android.annotation.SuppressLint;
import android.content.Context;

import com.instabug.library.util.InstabugSDKLogger;

import app.events.InvocationListener;
import app.gestures.ShakeDetector;

public class ShakeInvoker implements AppContentRepository, ShakeDetector.Callback {

    public InvocationListener listener;
    /**
     * Volatile so that isListening sees the latest value written by start or stop, even from
     * another thread.
     */
    public volatile boolean listening;
    public ShakeDetector shakeDetector;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public ShakeInvoker(Context context, InvocationListener shakeInvocationListener) {
        listener = shakeInvocationListener;
        shakeDetector = new ShakeDetector(context, this);
    }

    @Override
    public boolean isListening() {
        return listening;
    }

    @Override
    public void start() {
        ShakeDetector shakeDetectorInstance = this.shakeDetector;
        // Set before registering, so the time is already in place when sensor events begin to
        // arrive.
        shakeDetectorInstance.startTime = System.currentTimeMillis();
        shakeDetectorInstance.sensorManager.registerListener(shakeDetectorInstance, shakeDetectorInstance.sensor, 3);
        listening = true;
        InstabugSDKLogger.d("ShakeInvoker", "listen");
    }

    @Override
    public void stop() {
        ShakeDetector shakeDetectorInstance = this.shakeDetector;
        shakeDetectorInstance.sensorManager.unregisterListener(shakeDetectorInstance);
        listening = false;
        InstabugSDKLogger.d("ShakeInvoker", "sleep");
    }

    @Override
    public void onShake(Object o) {
        // Shake events are not handled here.
    }
}
