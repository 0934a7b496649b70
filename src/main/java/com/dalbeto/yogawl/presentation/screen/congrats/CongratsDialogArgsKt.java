package com.dalbeto.yogawl.presentation.screen.congrats;

import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem;

import app.achievements.ActionGlobalCongratsNav;

import kotlin.jvm.internal.Intrinsics;

public final class CongratsDialogArgsKt {
    /**
     * Only achievement_4 reaches the returned action. The first three item and string pairs are
     * only null-checked, in that order.
     */
    public static ActionGlobalCongratsNav createArgs(AchievementListItem achievement_1, String string_1, AchievementListItem achievement_2, String string_2, AchievementListItem achievement_3, String string_3, AchievementListItem achievement_4) {
        Intrinsics.checkNotNullParameter(achievement_1, string_1);
        Intrinsics.checkNotNullParameter(achievement_2, string_2);
        Intrinsics.checkNotNullParameter(achievement_3, string_3);
        
        return new ActionGlobalCongratsNav(achievement_4);
    }
}
