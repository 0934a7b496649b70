/*
 * Maps each click to one of four BreathFragment handlers and passes on the clicked view: kind 0
 * runs start, 1 the music player, 2 to-complete, and any other value get-started-after-breath.
 */
package com.dalbeto.yogawl.presentation.screen.breath;

import android.view.View;

public final class BreathFragmentClickListener implements View.OnClickListener {
    public final int  kind;
    public final BreathFragment fragment;

    public BreathFragmentClickListener(BreathFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: fragment.onStartClicked(v);                  return;
            case 1: fragment.onMusicPlayerClicked(v);            return;
            case 2: fragment.onToCompleteClicked(v);             return;
            // Values outside 0 to 2, such as 7 or -1, all reach this handler.
            default: fragment.onGetStartedAfterBreathClicked(v); return;
        }
    }
}
