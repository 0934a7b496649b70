/*
 * Relays a click in the program filter dialog to the dialog's view model, which is fetched from
 * the fragment each time the click fires.
 */
package com.dalbeto.yogawl.presentation.screen.filter;

import android.view.View;

/**
 * Kind 0 runs applyButtonClicked. Every other value, not only 1, runs clearButtonClicked.
 */
public final class ProgramFilterClickListener implements View.OnClickListener {
    public final int  kind;
    public final ProgramFilterDialogFragment fragment;

    /**
     * kind is stored without any check, so any int is accepted and lands in one of the two
     * branches.
     */
    public ProgramFilterClickListener(ProgramFilterDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: fragment.getVm().applyButtonClicked();  return;
            default: fragment.getVm().clearButtonClicked(); return;
        }
    }
}
