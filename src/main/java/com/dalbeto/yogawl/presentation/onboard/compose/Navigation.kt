package com.dalbeto.yogawl.presentation.onboard.compose

import androidx.lifecycle.ViewModel
import app.remoteconfig.OnboardingStep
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
 * ComposableWrapper<out ViewModel>, which is why the redundancy warning is suppressed. Statement1,
 * Statement2 and Statement3 appear both as the class and as the function of the same name.
 */
@Suppress("RemoveExplicitTypeArguments")
val navigationMap = mapOf<String, ComposableWrapper<out ViewModel>>(
    OnboardingStep.Height.name to ComposableWrapper(HeightViewModel::class) { Height(it) },
    OnboardingStep.Age.name to ComposableWrapper(AgeViewModel::class) { Age(it) },
    OnboardingStep.Weight.name to ComposableWrapper(WeightViewModel::class) { Weight(it) },
    OnboardingStep.Gender.name to ComposableWrapper(GenderViewModel::class) { Gender(it) },
    OnboardingStep.Name.name to ComposableWrapper(NameViewModel::class) { Name(it) },
    OnboardingStep.TargetAreas.name to ComposableWrapper(TargetAreasVM::class) { TargetAreas(it) },
    OnboardingStep.BodyType.name to ComposableWrapper(BodyTypeVM::class) { BodyType(it) },
    OnboardingStep.Goals.name to ComposableWrapper(GoalsViewModel::class) { Goals(it) },
    OnboardingStep.Flexibility.name to ComposableWrapper(FlexibilityViewModel::class) { Flexibility(it) },
    OnboardingStep.Stamina.name to ComposableWrapper(StaminaViewModel::class) { Stamina(it) },
    OnboardingStep.PhysicallyActive.name to ComposableWrapper(PhysicallyActiveVM::class) { PhysicallyActive(it) },
    OnboardingStep.Statement1.name to ComposableWrapper(Statement1::class) { Statement1(it) },
    OnboardingStep.Statement2.name to ComposableWrapper(Statement2::class) { Statement2(it) },
    OnboardingStep.Statement3.name to ComposableWrapper(Statement3::class) { Statement3(it) },
    OnboardingStep.Attention.name to ComposableWrapper(AttentionViewModel::class) { Attention(it) },
    OnboardingStep.PlanReady.name to ComposableWrapper(PlanReadyVM::class) { PlanReady(it) },
    OnboardingStep.PlanLoading.name to ComposableWrapper(PlanLoadingVM::class) { PlanLoading(it) },
    OnboardingStep.Reminders.name to ComposableWrapper(RemindersViewModel::class) { Reminders(it) },
    OnboardingStep.PayWall.name to ComposableWrapper(PayWallViewModel::class) { PayWall(it) },
    OnboardingStep.Promo3Sub.name to ComposableWrapper(Promo3SubVM::class) { Promo3Sub(it) },
    OnboardingStep.Gifts.name to ComposableWrapper(GiftsViewModel::class) { Gifts(it) },
)
