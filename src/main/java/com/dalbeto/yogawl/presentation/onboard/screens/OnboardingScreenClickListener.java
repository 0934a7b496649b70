/*
 * Packs the arguments of one of three click handlers into a single View.OnClickListener: a
 * reminders handler in RemindersScreenKt, or the level or tag filter check box handler of a view
 * holder. Each constructor stores its three arguments in untyped fields and sets kind. onClick
 * casts them back and calls the matching static handler with the clicked view appended.
 */
package com.dalbeto.yogawl.presentation.onboard.screens;

import android.view.View;

import com.google.android.material.timepicker.d_2;
import com.dalbeto.yogawl.presentation.screen.filter.FilterLevelAdapter;
import com.dalbeto.yogawl.presentation.screen.filter.FilterTagAdapter;
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel;
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterTag;

import app.databinding.CheckBoxBinding;

import reminders.RemindersViewModel;

public final class OnboardingScreenClickListener implements View.OnClickListener {
    public final int  kind;
    /**
     * target, owner and holder keep the constructor's first, second and third arguments in that
     * order, and their real types depend on kind.
     */
    public final Object  target;
    public final Object owner, holder;

    /**
     * For kind 0, holder is a String that is handed unchanged to onTimePickerSaved.
     */
    public OnboardingScreenClickListener(RemindersViewModel target, d_2 owner, String holder) {
        this.kind = 0;
        this.target = target;
        this.owner  = owner;
        this.holder = holder;
    }

    public OnboardingScreenClickListener(AdapterLevel target, CheckBoxBinding owner,
            FilterLevelAdapter.FilterViewHolder holder) {
        this.kind = 1;
        this.target = target;
        this.owner  = owner;
        this.holder = holder;
    }

    public OnboardingScreenClickListener(AdapterTag target, CheckBoxBinding owner,
            FilterTagAdapter.FilterViewHolder holder) {
        this.kind = 2;
        this.target = target;
        this.owner  = owner;
        this.holder = holder;
    }

    // kind is fixed by the constructor used and tells how the stored objects are typed
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: RemindersScreenKt.onTimePickerSaved((RemindersViewModel) target, (d_2) owner, (String) holder, view); return;
            case 1: FilterLevelAdapter.FilterViewHolder.handleClick((AdapterLevel) target, (CheckBoxBinding) owner, (FilterLevelAdapter.FilterViewHolder) holder, view);                            return;
            // Only the AdapterTag constructor sets kind 2, and kind is final, so this default
            // branch always sees matching types.
            default: FilterTagAdapter.FilterViewHolder.handleClick((AdapterTag) target, (CheckBoxBinding) owner, (FilterTagAdapter.FilterViewHolder) holder, view); return;
        }
    }
}
