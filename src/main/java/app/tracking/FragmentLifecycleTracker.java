/*
 * Forwards fragment lifecycle callbacks from a FragmentManager to the internal tracking delegate
 * singleton. Each override first runs the base callback and then passes only the fragment to the
 * matching delegate method. The manager, context, view and saved state are dropped. Seven events
 * are forwarded: attached, detached, paused, resumed, started, stopped and view created. Any other
 * lifecycle callback keeps the base behaviour.
 */
package app.tracking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/**
 * Nothing is forwarded until an instance is registered with a FragmentManager.
 */
public class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentAttached(fm, f, context);
        // The delegate is looked up on every call rather than cached, so each event goes to
        // whatever instance getInstance returns at that moment.
        InstabugInternalTrackingDelegate.getInstance().onFragmentAttached(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        super.onFragmentDetached(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentDetached(f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentPaused(f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentResumed(f);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStarted(f);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStopped(f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        InstabugInternalTrackingDelegate.getInstance().onFragmentViewCreated(f);
    }
}
