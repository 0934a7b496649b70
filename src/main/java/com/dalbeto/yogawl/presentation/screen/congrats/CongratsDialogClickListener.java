/*
 * Sends clicks from the congrats dialog to its view model: kind 0 calls gotItClicked and every
 * other kind opens the achievements screen. The view model is looked up through the fragment when
 * the click happens.
 */
package com.dalbeto.yogawl.presentation.screen.congrats;

import android.view.View;

public final class CongratsDialogClickListener implements View.OnClickListener {
    public final int  kind;
    public final CongratsDialogFragment fragment;

    public CongratsDialogClickListener(CongratsDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: fragment.getVm().gotItClicked();           return;
            default: fragment.getVm().openAchievementsScreen(); return;
        }
    }
}
