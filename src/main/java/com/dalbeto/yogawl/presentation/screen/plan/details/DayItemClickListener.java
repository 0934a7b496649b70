/*
 * Binds a list item's click to the data it shows, across four screens: a plan day, a related pose,
 * a practice program and a program shown on the profile. Each constructor stores the holder or
 * fragment in target and the data in value, and fixes kind; onClick casts both back. The first
 * three kinds call the callback exposed by their view holder, while the profile kind navigates
 * directly to plan details.
 */
package com.dalbeto.yogawl.presentation.screen.plan.details;

import android.view.View;

import com.dalbeto.yogawl.domain.model.pose.Pose;
import com.dalbeto.yogawl.domain.model.practice.Day;
import com.dalbeto.yogawl.domain.model.practice.Program;
import com.dalbeto.yogawl.presentation.screen.poses.details.RelatedPosesAdapter;
import com.dalbeto.yogawl.presentation.screen.practice.list.PracticeListAdapter;
import com.dalbeto.yogawl.presentation.screen.profile.ProfileFragment;
import com.dalbeto.yogawl.presentation.screen.profile.ProfileFragmentDirections;

import ext.NavigationKt;

public final class DayItemClickListener implements View.OnClickListener {
    public final int  kind;
    /**
     * value is fixed at construction, and onClick never rereads it from the holder.
     */
    public final Object target, value;

    public DayItemClickListener(DaysListAdapter.DayViewHolder target, Day value) {
        this.kind = 0;
        this.target = target;
        this.value  = value;
    }

    public DayItemClickListener(RelatedPosesAdapter.RelatedPoseViewHolder target, Pose value) {
        this.kind = 1;
        this.target = target;
        this.value  = value;
    }

    public DayItemClickListener(PracticeListAdapter.PracticeViewHolder target, Program value) {
        this.kind = 2;
        this.target = target;
        this.value  = value;
    }

    public DayItemClickListener(ProfileFragment target, Program value) {
        this.kind = 3;
        this.target = target;
        this.value  = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Passes the day's workout together with the holder's adapter position. The position
            // is read when the click happens, whereas the day was captured earlier.
            case 0: ((DaysListAdapter.DayViewHolder) target).getOnDayClick().invoke(((Day) value).getWorkout(), ((DaysListAdapter.DayViewHolder) target).getAdapterPosition()); break;
            case 1: ((RelatedPosesAdapter.RelatedPoseViewHolder) target).getOnItemClick().invoke((Pose) value);                              break;
            case 2: ((PracticeListAdapter.PracticeViewHolder) target).getOnItemClick().invoke((Program) value); break;
            // Builds a plan-details direction from the program's id and navigates from the profile
            // fragment through NavigationKt.navigate.
            default: NavigationKt.navigate((ProfileFragment) target, ProfileFragmentDirections.Companion.toPlanDetailsFragment(((Program) value).getId())); break;
        }
    }
}
