package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWall
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.Promo3Sub
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts.GiftsScreen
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
import com.dalbeto.yogawl.presentation.onboard.paywall.PayWallViewModel
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.Promo3SubVM
import com.dalbeto.yogawl.presentation.onboard.paywall.promo.gifts.GiftsViewModel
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
 * Keys are OnboardingStep names as strings, so lookups must use the same name text. A step with no
 * entry here makes get() return null. A repeated key would keep only the last entry, because mapOf
 * keeps the later value. Each entry pairs a ViewModel class with a lambda that hands its argument
 * to that step's screen function. The explicit type arguments fix the value type as
 * ComposableWrapper<out ViewModel>, which is why the redundancy warning is suppressed.
 */
@Suppress("RemoveExplicitTypeArguments")
val navigationMap = mapOf<String, ComposableWrapper<out ViewModel>>(
    OnboardingStep.Height.name to ComposableWrapper(HeightViewModel::class) { HeightScreen(this) },
    OnboardingStep.Age.name to ComposableWrapper(AgeViewModel::class) { AgeScreen(this) },
    OnboardingStep.Weight.name to ComposableWrapper(WeightViewModel::class) { WeightScreen(this) },
    OnboardingStep.Gender.name to ComposableWrapper(GenderViewModel::class) { SelectableTextIconScreen(this) },
    OnboardingStep.Name.name to ComposableWrapper(NameViewModel::class) { NameScreen(this) },
    OnboardingStep.TargetAreas.name to ComposableWrapper(TargetAreasVM::class) { MultiselectTextIconScreen(this) },
    OnboardingStep.BodyType.name to ComposableWrapper(BodyTypeVM::class) { SelectableTextIconScreen(this) },
    OnboardingStep.Goals.name to ComposableWrapper(GoalsViewModel::class) { MultiselectTextIconScreen(this) },
    OnboardingStep.Flexibility.name to ComposableWrapper(FlexibilityViewModel::class) { SelectableDescriptionTextScreen(this) },
    OnboardingStep.Stamina.name to ComposableWrapper(StaminaViewModel::class) { SelectableDescriptionTextScreen(this) },
    OnboardingStep.PhysicallyActive.name to ComposableWrapper(PhysicallyActiveVM::class) { SelectableTextScreen(this) },
    OnboardingStep.Statement1.name to ComposableWrapper(Statement1::class) { StatementScreen(this) },
    OnboardingStep.Statement2.name to ComposableWrapper(Statement2::class) { StatementScreen(this) },
    OnboardingStep.Statement3.name to ComposableWrapper(Statement3::class) { StatementScreen(this) },
    OnboardingStep.Attention.name to ComposableWrapper(AttentionViewModel::class) { AttentionScreen(this) },
    OnboardingStep.PlanReady.name to ComposableWrapper(PlanReadyVM::class) { PlanReadyScreen(this) },
    OnboardingStep.PlanLoading.name to ComposableWrapper(PlanLoadingVM::class) { PlanLoadingScreen(this) },
    OnboardingStep.Reminders.name to ComposableWrapper(RemindersViewModel::class) { RemindersScreen(this) },
    OnboardingStep.PayWall.name to ComposableWrapper(PayWallViewModel::class) { PayWall(this) },
    OnboardingStep.Promo3Sub.name to ComposableWrapper(Promo3SubVM::class) { Promo3Sub(this) },
    OnboardingStep.Gifts.name to ComposableWrapper(GiftsViewModel::class) { GiftsScreen(this) },
)
