package com.dalbeto.yogawl.presentation.screen.plan.alert;

import android.view.View;

/**
 * Kind 0 runs the apply handler and any other value runs the cancel handler. So only 0 reaches
 * applyClicked.
 */
public final class RestartProgramClickListener implements View.OnClickListener {
    public final int kind;
    public final RestartProgramDialogFragment fragment;

    public RestartProgramClickListener(RestartProgramDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: fragment.getVm().applyClicked();   return;
            default: fragment.getVm().cancelClicked(); return;
        }
    }
}
