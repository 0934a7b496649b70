/*
 * Routes each observed value either to the view model's dialog-permission setter, for kind 0, or
 * on to the view model's own achievement observer, for any other kind.
 */
package com.dalbeto.yogawl.presentation.main;

import achievement.Achievement;

import androidx.lifecycle.Observer;

public final class MainViewModelEventObserver implements Observer {
    public final int kind;
    public final MainActivityViewModel viewModel;

    public MainViewModelEventObserver(MainActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: viewModel.canDisplayAchievementUnlockedDialogs((Boolean) obj);          return;
            // The value is forwarded, not handled here, so it must be an Achievement.
            default: viewModel.getAchievementUnlockedObserver().onChanged((Achievement) obj); return;
        }
    }
}
