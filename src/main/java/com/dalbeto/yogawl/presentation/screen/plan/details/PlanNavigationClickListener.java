/*
 * One click listener type serves nine screens or view holders, each with a button whose click
 * needs no arguments. The constructor overload chosen sets kind from 0 to 8 and stores the
 * receiver in target. onClick casts target back and fires a callback exposed by the view holder
 * for kinds 0 and 1, or a method on the fragment's view model for kinds 2 to 8. The clicked view
 * is ignored.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details;

import android.view.View;

import com.dalbeto.yogawl.presentation.screen.plan.list.PlanFragment;
import com.dalbeto.yogawl.presentation.screen.player.dialogs.complete.CompletePlayerDialogFragment;
import com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome.WelcomePlayerDialogFragment;
import com.dalbeto.yogawl.presentation.screen.poses.details.PoseDetailsFragment;
import com.dalbeto.yogawl.presentation.screen.poses.list.PosesListFragment;
import com.dalbeto.yogawl.presentation.screen.practice.list.PracticeFragment;
import com.dalbeto.yogawl.presentation.screen.profile.achievements.AchievementsFragment;

public final class PlanNavigationClickListener implements View.OnClickListener {
    public final int  kind;
    /**
     * Typed as Object so that one field can hold any of the nine receivers.
     */
    public final Object target;

    /**
     * For kind 0, the receiver is the intro row of the days list, and its restart-program callback
     * is used.
     */
    public PlanNavigationClickListener(DaysListAdapter.DayIntroViewHolder holder) {
        this.kind = 0; this.target = holder;
    }

    public PlanNavigationClickListener(DaysListAdapter.DayViewHolder holder) {
        this.kind = 1; this.target = holder;
    }

    public PlanNavigationClickListener(PlanFragment f) {
        this.kind = 2; this.target = f;
    }

    public PlanNavigationClickListener(CompletePlayerDialogFragment f) {
        this.kind = 3; this.target = f;
    }

    public PlanNavigationClickListener(WelcomePlayerDialogFragment f) {
        this.kind = 4; this.target = f;
    }

    public PlanNavigationClickListener(PoseDetailsFragment f) {
        this.kind = 5; this.target = f;
    }

    public PlanNavigationClickListener(PosesListFragment f) {
        this.kind = 6; this.target = f;
    }

    public PlanNavigationClickListener(PracticeFragment f) {
        this.kind = 7; this.target = f;
    }

    public PlanNavigationClickListener(AchievementsFragment f) {
        this.kind = 8; this.target = f;
    }

    // kind is fixed by the constructor used and tells the type of target
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The callback is invoked with no arguments, so it must already hold whatever data it
            // needs.
            case 0: ((DaysListAdapter.DayIntroViewHolder) target).getOnRestartProgramClick().invoke();      return;
            case 1: ((DaysListAdapter.DayViewHolder) target).getNotActiveDayClicked().invoke(); return;
            // View models are fetched through getVm when the click happens, not at construction.
            case 2: ((PlanFragment) target).getVm().filterFabClicked();                            return;
            case 3: ((CompletePlayerDialogFragment) target).getVm().btnContinueClicked();      return;
            case 4: ((WelcomePlayerDialogFragment) target).getVm().greatClicked();          return;
            case 5: ((PoseDetailsFragment) target).getVm().backClicked();               return;
            case 6: ((PosesListFragment) target).getVm().openFilterDialogClicked();                     return;
            case 7: ((PracticeFragment) target).getVm().filterFabClicked();                    return;
            // Only the AchievementsFragment constructor sets kind 8, and kind is final, so the
            // cast in this default branch always matches.
            default: ((AchievementsFragment) target).getVm().backClicked();           return;
        }
    }
}
