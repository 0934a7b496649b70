package com.dalbeto.yogawl.presentation.screen.plan.details;

import android.view.View;

/**
 * Kind 0 runs backClicked. Any other value, not only 1, runs btnContinueClicked.
 */
public final class PlanDetailsClickListener implements View.OnClickListener {
    public final int  kind;
    public final PlanDetailsFragment fragment;

    public PlanDetailsClickListener(PlanDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: fragment.getVm().backClicked();         return;
            default: fragment.getVm().btnContinueClicked(); return;
        }
    }
}
