package com.dalbeto.yogawl.presentation.screen.congrats;

import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem;

import app.achievements.ActionGlobalCongratsNav;

import rl.l_2;

public final class CongratsDialogArgsKt {
    /**
     * Only achievement_4 reaches the returned action. The first three item and string pairs are
     * only passed to l_2.e, in that order.
     */
    public static ActionGlobalCongratsNav createArgs(AchievementListItem achievement_1, String string_1, AchievementListItem achievement_2, String string_2, AchievementListItem achievement_3, String string_3, AchievementListItem achievement_4) {
        l_2.e(achievement_1, string_1);
        l_2.e(achievement_2, string_2);
        l_2.e(achievement_3, string_3);
        
        return new ActionGlobalCongratsNav(achievement_4);
    }
}
