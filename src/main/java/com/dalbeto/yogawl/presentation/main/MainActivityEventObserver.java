/*
 * Adapts one androidx Observer to four static MainActivity handlers, so a single class can serve
 * several observed streams. The constructor fixes kind and activity, and each onChanged casts the
 * value to the type its chosen handler takes and passes the activity along.
 */
package com.dalbeto.yogawl.presentation.main;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

public final class MainActivityEventObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainActivityEventObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind selects which MainActivity handler receives the observed value
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: MainActivity.dispatchEvent(activity, (MainActivityViewModel.Event) obj);    return;
            case 1: MainActivity.postBottomNavVisibility(activity, (Boolean) obj);             return;
            case 2: MainActivity.updateBackground(activity, (Drawable) obj);                   return;
            // Any kind other than 0, 1 or 2 lands here, so the value must be an Integer or the
            // cast throws ClassCastException.
            default: MainActivity.applyRequestedOrientation(activity, (Integer) obj);                 return;
        }
    }
}
