package com.dalbeto.yogawl.presentation.onboard

import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardViewModel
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
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.SplashViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement1
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement2
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.Statement3
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.WeightViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.FlexibilityViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textDesc.StaminaViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.BodyTypeVM
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.GenderViewModel
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.textIcon.TargetAreasVM

import app.billing.BillingApi
import app.billing.BillingInteractor
import app.billing.PaywallItemFactory

import measurements.HeightHolder
import measurements.WeightHolder

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val onBoardModule: Module =  module {

    // Definitions in this block exist per OnBoardActivity scope, so every scoped object below is
    // one instance shared by all onboarding view models and is discarded when that scope closes.
    scope<OnBoardActivity> {
        // Arguments are resolved only when the view model is first created, so a type with no
        // definition in this scope or the root scope fails then, not when the module loads.
        viewModel {
            OnBoardViewModel(
                remoteConfig = get(),
                sharedState = get(),
                billing = get(),
                appStorage = get()
            )
        }
        viewModel {
            AgeViewModel(
                appStorage = get(),
                remoteConfig = get()
            )
        }
        viewModel {
            HeightViewModel(
                heightHolder = get(),
                remoteConfig = get()
            )
        }
        viewModel {
            WeightViewModel(
                weightHolder = get(),
                remoteConfig = get()
            )
        }
        viewModel {
            GenderViewModel(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get()
            )
        }
        viewModel {
            NameViewModel(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get()
            )
        }
        viewModel {
            BodyTypeVM(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get()
            )
        }
        viewModel {
            TargetAreasVM(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get()
            )
        }
        viewModel {
            GoalsViewModel(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get()
            )
        }
        viewModel {
            FlexibilityViewModel(
                sharedState = get(),
                remoteConfig = get(),
                appStorage = get()
            )
        }
        viewModel {
            PhysicallyActiveVM(
                sharedState = get(),
                remoteConfig = get(),
                appStorage = get()
            )
        }
        viewModel {
            StaminaViewModel(
                sharedState = get(),
                remoteConfig = get(),
                appStorage = get()
            )
        }
        // Statement1 to Statement3 take only remoteConfig and sharedState and never see
        // appStorage.
        viewModel {
            Statement1(
                remoteConfig = get(), sharedState = get()
            )
        }
        viewModel {
            Statement2(
                remoteConfig = get(), sharedState = get()
            )
        }
        viewModel {
            Statement3(
                remoteConfig = get(), sharedState = get()
            )
        }
        viewModel {
            AttentionViewModel(
                remoteConfig = get(),
                appStorage = get(),
                weightHolder = get(),
                heightHolder = get()
            )
        }
        viewModel {
            PlanReadyVM(
                remoteConfig = get(),
                sharedState = get()
            )
        }
        viewModel {
            PlanLoadingVM(
                remoteConfig = get(),
                sharedState = get()
            )
        }
        viewModel {
            RemindersViewModel(
                remoteConfig = get(),
                appStorage = get(),
                scheduler = get()
            )
        }
        viewModel {
            PayWallViewModel(
                remoteConfig = get(),
                sharedState = get(),
                billing = get()
            )
        }
        viewModel {
            Promo3SubVM(
                remoteConfig = get(),
                sharedState = get(),
                appStorage = get(),
                billing = get()
            )
        }
        viewModel {
            GiftsViewModel(
                remoteConfig = get(),
                sharedState = get()
            )
        }
        viewModel {
            SplashViewModel(
                sharedState = get(),
                remoteConfig = get(),
                billing = get()
            )
        }

        //other
        scoped { WeightHolder(get()) }
        scoped { HeightHolder(get()) }
        // One SharedState per scope is how the screens pass answers to each other, because each
        // view model below that takes sharedState receives this same instance.
        scoped { SharedState() }
        // The bind lets lookups of either BillingInteractor or BillingApi return this one scoped
        // instance, so the onboarding, paywall, promo and splash view models share one billing
        // object rather than each building its own.
        scoped { BillingInteractor(androidContext(),get(),get(),get()) } bind BillingApi::class
        // Unlike the scoped entries, factory builds a new PaywallItemFactory on every get().
        factory { PaywallItemFactory(get(),androidContext()) }
    }

}
