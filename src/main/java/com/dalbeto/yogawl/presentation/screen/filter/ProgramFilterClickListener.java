package com.dalbeto.yogawl.presentation.screen.filter;

import android.view.View;

/**
 * Kind 0 runs onApplyClick. Every other value, not only 1, runs onClearClick.
 */
public final class ProgramFilterClickListener implements View.OnClickListener {
    public final int  kind;
    public final ProgramFilterDialogFragment fragment;

    public ProgramFilterClickListener(ProgramFilterDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ProgramFilterDialogFragment.onApplyClick(fragment, view); return;
            default: ProgramFilterDialogFragment.onClearClick(fragment, view);     return;
        }
    }
}
