/*
 * Holds one prebuilt composable lambda per onboarding and paywall screen. Each lambda takes a view
 * model plus the Composer and an Int flag word, and renders the matching screen composable with
 * that view model. Several screens are shared: SelectableTextIconScreen serves GenderViewModel and
 * BodyTypeVM, MultiselectTextIconScreen serves TargetAreasVM and GoalsViewModel,
 * SelectableDescriptionTextScreen serves FlexibilityViewModel and StaminaViewModel, and
 * StatementScreen serves the three Statement types. Only the three statement lambdas read the
 * incoming flag word to decide whether to skip; every other lambda ignores it and always calls its
 * screen with a fixed 8.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWall
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWallViewModel
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.Promo3Sub
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.Promo3SubVM
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts.GiftsScreen
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts.GiftsViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.AgeScreen
import com.dalbeto.yogawl.presentation.onboard.screens.AttentionScreen
import com.dalbeto.yogawl.presentation.onboard.screens.HeightScreen
import com.dalbeto.yogawl.presentation.onboard.screens.MultiselectTextIconScreen
import com.dalbeto.yogawl.presentation.onboard.screens.NameScreen
import com.dalbeto.yogawl.presentation.onboard.screens.PlanLoadingScreen
import com.dalbeto.yogawl.presentation.onboard.screens.PlanReadyScreen
import com.dalbeto.yogawl.presentation.onboard.screens.RemindersScreen
import com.dalbeto.yogawl.presentation.onboard.screens.SelectableDescriptionTextScreen
import com.dalbeto.yogawl.presentation.onboard.screens.SelectableTextIconScreen
import com.dalbeto.yogawl.presentation.onboard.screens.SelectableTextScreen
import com.dalbeto.yogawl.presentation.onboard.screens.StatementScreen
import com.dalbeto.yogawl.presentation.onboard.screens.WeightScreen
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AgeViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.AttentionViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.GoalsViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.HeightViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.NameViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PhysicallyActiveVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PlanLoadingVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.PlanReadyVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.RemindersViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement1
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement2
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement3
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.WeightViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.FlexibilityViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.StaminaViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.BodyTypeVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.GenderViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.TargetAreasVM

/**
 * Kotlin builds this object, and with it every lambda below, on first access, so each caller
 * reuses the same lambda instances; the members are internal and visible only within the module.
 */
object `ComposableSingletons$NavigationKt` {

    /**
     * The first argument is the key handed to composableLambdaInstance and the second is its
     * tracked flag, set to false for every entry. The cast exposes a plain three-argument function
     * type. The incoming Int is discarded, and HeightScreen receives 8 instead.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_1: (HeightViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985533313, false) { height: HeightViewModel, composer: Composer, _: Int ->
            HeightScreen(height, composer, 8)
        } as (HeightViewModel, Composer, Int) -> Unit
    /**
     * Same pattern as lambda_1, with AgeScreen and a distinct key.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_2: (AgeViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985533235, false) { age: AgeViewModel, composer: Composer, _: Int ->
            AgeScreen(age, composer, 8)
        } as (AgeViewModel, Composer, Int) -> Unit
    /**
     * Same pattern as lambda_1, with WeightScreen.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_3: (WeightViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985533280, false) { weight: WeightViewModel, composer: Composer, _: Int ->
            WeightScreen(weight, composer, 8)
        } as (WeightViewModel, Composer, Int) -> Unit
    /**
     * SelectableTextIconScreen is also used by lambda_7, so it accepts both GenderViewModel and
     * BodyTypeVM.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_4: (GenderViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985532552, false) { gender: GenderViewModel, composer: Composer, _: Int ->
            SelectableTextIconScreen(gender, composer, 8)
        } as (GenderViewModel, Composer, Int) -> Unit
    /**
     * NameScreen is reached only through this lambda here; the incoming flag word is dropped.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_5: (NameViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985532456, false) { name: NameViewModel, composer: Composer, _: Int ->
            NameScreen(name, composer, 8)
        } as (NameViewModel, Composer, Int) -> Unit
    /**
     * MultiselectTextIconScreen is shared with lambda_8, which passes GoalsViewModel.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_6: (TargetAreasVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985532490, false) { targetAreas: TargetAreasVM, composer: Composer, _: Int ->
            MultiselectTextIconScreen(targetAreas, composer, 8)
        } as (TargetAreasVM, Composer, Int) -> Unit
    /**
     * Second user of SelectableTextIconScreen, passing the body type view model.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_7: (BodyTypeVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985532908, false) { bodyType: BodyTypeVM, composer: Composer, _: Int ->
            SelectableTextIconScreen(bodyType, composer, 8)
        } as (BodyTypeVM, Composer, Int) -> Unit
    /**
     * Second user of MultiselectTextIconScreen, passing the goals view model.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_8: (GoalsViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985532678, false) { goals: GoalsViewModel, composer: Composer, _: Int ->
            MultiselectTextIconScreen(goals, composer, 8)
        } as (GoalsViewModel, Composer, Int) -> Unit
    /**
     * SelectableDescriptionTextScreen is shared with lambda_10, which passes StaminaViewModel.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_9: (FlexibilityViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985532054, false) { focus: FlexibilityViewModel, composer: Composer, _: Int ->
            SelectableDescriptionTextScreen(focus, composer, 8)
        } as (FlexibilityViewModel, Composer, Int) -> Unit
    /**
     * Second user of SelectableDescriptionTextScreen.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_10: (StaminaViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985531947, false) { stamina: StaminaViewModel, composer: Composer, _: Int ->
            SelectableDescriptionTextScreen(stamina, composer, 8)
        } as (StaminaViewModel, Composer, Int) -> Unit
    /**
     * SelectableTextScreen is used by this lambda alone in this object.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_11: (PhysicallyActiveVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985532339, false) { isActive: PhysicallyActiveVM, composer: Composer, _: Int ->
            SelectableTextScreen(isActive, composer, 8)
        } as (PhysicallyActiveVM, Composer, Int) -> Unit
    /**
     * Unlike the lambdas above, this one forwards part of the caller's flag word and can skip
     * rendering.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_12: (Statement1, Composer, Int) -> Unit =
        composableLambdaInstance(-985532370, false) { statement1: Statement1, composer: Composer, changed: Int ->
            var dirty = changed
            // If the caller set none of the bits in 0xe, this argument's status is unknown. It is
            // then settled by asking composer.changed, which sets bit 4 when the value differs
            // from the remembered one and bit 2 when it matches.
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(statement1)) 4 else 2
            }
            // Skip when the argument is unchanged and the composer allows skipping
            if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
                // Skipping needs dirty masked by 0x5b to equal exactly 0x12. For example, changed
                // 0x10 with an unchanged argument gives dirty 0x12, so the group is skipped if
                // composer.skipping is true. Changed 0 with an unchanged argument gives 0x02, and
                // 0x02 xor 0x12 is 0x10, so the screen renders.
                composer.skipToGroupEnd()
            } else {
                // Only the argument's status bits are forwarded. For example, dirty 0x14 becomes
                // 0x4, telling StatementScreen that the statement changed.
                StatementScreen(statement1, composer, dirty and 0xe)
            }
        } as (Statement1, Composer, Int) -> Unit
    /**
     * Same skip logic as lambda_12, applied to Statement2.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_13: (Statement2, Composer, Int) -> Unit =
        composableLambdaInstance(-985532284, false) { statement2: Statement2, composer: Composer, changed: Int ->
            var dirty = changed
            // Resolves an unknown argument status through composer.changed, as in lambda_12.
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(statement2)) 4 else 2
            }
            // Skip when the argument is unchanged and the composer allows skipping
            if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
                // Leaves the previously composed output in place instead of calling
                // StatementScreen.
                composer.skipToGroupEnd()
            } else {
                // Forwards only the masked status bits of dirty, never the fixed 8 used elsewhere.
                StatementScreen(statement2, composer, dirty and 0xe)
            }
        } as (Statement2, Composer, Int) -> Unit
    /**
     * Same skip logic as lambda_12, applied to Statement3.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_14: (Statement3, Composer, Int) -> Unit =
        composableLambdaInstance(-985531550, false) { statement3: Statement3, composer: Composer, changed: Int ->
            var dirty = changed
            // Sets bit 4 or bit 2 from composer.changed only when the caller gave no status for
            // this argument.
            if ((changed and 0xe) == 0) {
                dirty = dirty or if (composer.changed(statement3)) 4 else 2
            }
            // Skip when the argument is unchanged and the composer allows skipping
            if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
                // Runs only when the masked flags equal 0x12 and the composer is currently
                // skipping.
                composer.skipToGroupEnd()
            } else {
                // Receives dirty and 0xe, for example 0x2 when the statement was found unchanged
                // but skipping was not allowed.
                StatementScreen(statement3, composer, dirty and 0xe)
            }
        } as (Statement3, Composer, Int) -> Unit
    /**
     * Returns to the simple pattern: the flag word is ignored and AttentionScreen always gets 8.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_15: (AttentionViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985531455, false) { attention: AttentionViewModel, composer: Composer, _: Int ->
            AttentionScreen(attention, composer, 8)
        } as (AttentionViewModel, Composer, Int) -> Unit
    /**
     * Calls PlanReadyScreen with the plan view model and the fixed flag.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_16: (PlanReadyVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985531489, false) { plan: PlanReadyVM, composer: Composer, _: Int ->
            PlanReadyScreen(plan, composer, 8)
        } as (PlanReadyVM, Composer, Int) -> Unit
    /**
     * Calls PlanLoadingScreen, with its own key distinct from lambda_16.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_17: (PlanLoadingVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985531783, false) { plan: PlanLoadingVM, composer: Composer, _: Int ->
            PlanLoadingScreen(plan, composer, 8)
        } as (PlanLoadingVM, Composer, Int) -> Unit
    /**
     * Calls RemindersScreen with the reminder view model.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_18: (RemindersViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985531682, false) { reminder: RemindersViewModel, composer: Composer, _: Int ->
            RemindersScreen(reminder, composer, 8)
        } as (RemindersViewModel, Composer, Int) -> Unit
    /**
     * Calls PayWall with its view model; the incoming flag word is again discarded.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_19: (PayWallViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985531720, false) { paywall: PayWallViewModel, composer: Composer, _: Int ->
            PayWall(paywall, composer, 8)
        } as (PayWallViewModel, Composer, Int) -> Unit
    /**
     * Calls Promo3Sub with its view model, following the same fixed-flag pattern.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_20: (Promo3SubVM, Composer, Int) -> Unit =
        composableLambdaInstance(-985531122, false) { promo3: Promo3SubVM, composer: Composer, _: Int ->
            Promo3Sub(promo3, composer, 8)
        } as (Promo3SubVM, Composer, Int) -> Unit
    /**
     * The final entry calls GiftsScreen, and like most lambdas here it never skips, since the flag
     * word is unused.
     */
    @Suppress("ViewModelForwarding")
    internal val lambda_21: (GiftsViewModel, Composer, Int) -> Unit =
        composableLambdaInstance(-985530909, false) { gifts: GiftsViewModel, composer: Composer, _: Int ->
            GiftsScreen(gifts, composer, 8)
        } as (GiftsViewModel, Composer, Int) -> Unit
}
