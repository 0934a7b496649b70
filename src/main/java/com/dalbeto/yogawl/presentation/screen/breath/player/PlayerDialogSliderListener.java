/*
 * Forwards each slider value change to sliderMoved on the view model of either a
 * PlayerDialogFragment or a PlayerFragment, whichever constructor was used. The fromUser flag and
 * the slider are ignored, so value changes set by code are forwarded too.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player;

import com.google.android.material.slider.Slider;
import com.dalbeto.yogawl.presentation.screen.player.PlayerFragment;

public final class PlayerDialogSliderListener implements Slider.OnChangeListener {
    public final int  kind;
    /**
     * Typed as Object so that one field serves both owners, and kind records which cast applies.
     */
    public final Object owner;

    public PlayerDialogSliderListener(PlayerDialogFragment f) {
        this.kind = 0; this.owner = f;
    }

    public PlayerDialogSliderListener(PlayerFragment f) {
        this.kind = 1; this.owner = f;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (kind) {
            case 0: ((PlayerDialogFragment) owner).getVm().sliderMoved(value); return;
            default: ((PlayerFragment) owner).getVm().sliderMoved(value);      return;
        }
    }
}
