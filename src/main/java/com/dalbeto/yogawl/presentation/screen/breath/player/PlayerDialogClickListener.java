/*
 * Turns clicks on the player dialog into view model calls: play for kind 0, next for kind 1 and
 * previous for any other value. The view model is fetched from the fragment on every click.
 */
package com.dalbeto.yogawl.presentation.screen.breath.player;

import android.view.View;

public final class PlayerDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerDialogFragment fragment;

    public PlayerDialogClickListener(PlayerDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: fragment.getVm().playClicked();      return;
            case 1: fragment.getVm().nextClicked();      return;
            default: fragment.getVm().previousClicked(); return;
        }
    }
}
