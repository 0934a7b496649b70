/*
 * Wires the onboarding flow into Koin, with two app-wide definitions at the root and everything
 * else inside the OnBoardActivity scope. Every screen ViewModel is built from that scope. Its
 * get() calls therefore receive the same scoped SharedState, WeightHolder, HeightHolder and
 * BillingInteractor as every other screen in that activity, which is how values pass between
 * screens. A type missing from the scope is looked up in the root, as with ReminderScheduler.
 * Definitions are resolved lazily, so their order inside the block does not matter.
 */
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
import com.dalbeto.yogawl.presentation.onboard.screens.viewModels.ReminderScheduler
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
import app.remoteconfig.RemoteConfigStore

import com.dalbeto.yogawl.presentation.onboard.measurements.HeightHolder
import com.dalbeto.yogawl.presentation.onboard.measurements.WeightHolder

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val onBoardModule: Module =  module {

    // single keeps one RemoteConfigStore for the whole Koin container, outliving any
    // OnBoardActivity. androidContext() only works if the application context was registered when
    // Koin started; otherwise resolution throws.
    single { RemoteConfigStore(androidContext()) }
    // factory builds a new ReminderScheduler on every get(). RemindersViewModel's scheduler =
    // get() finds no definition in the activity scope, so it falls back to this root entry and
    // gets its own instance.
    factory { ReminderScheduler(androidContext()) }

    // These definitions exist only inside a scope bound to an OnBoardActivity. A second activity
    // instance gets its own scope, and with it separate scoped objects.
    scope<OnBoardActivity> {
        viewModel {
            // Each get() resolves by the constructor parameter's type. If no loaded module defines
            // that type, Koin throws when the ViewModel is first requested, not when the module
            // loads.
            OnBoardViewModel(
                config = get(),
                sharedState = get(),
                billingInteractor = get(),
                storage = get()
            )
        }
        viewModel {
            AgeViewModel(
                storage = get(),
                config = get()
            )
        }
        viewModel {
            // heightHolder is the scoped HeightHolder declared below. AttentionViewModel receives
            // the same object, so a height set through this screen is visible there.
            HeightViewModel(
                heightHolder = get(),
                config = get()
            )
        }
        viewModel {
            WeightViewModel(
                weightHolder = get(),
                config = get()
            )
        }
        viewModel {
            GenderViewModel(
                config = get(),
                sharedState = get(),
                storage = get()
            )
        }
        viewModel {
            NameViewModel(
                safeConfig = get(),
                sharedState = get(),
                storage = get()
            )
        }
        viewModel {
            BodyTypeVM(
                config = get(),
                sharedState = get(),
                storage = get()
            )
        }
        viewModel {
            TargetAreasVM(
                config = get(),
                sharedState = get(),
                storage = get()
            )
        }
        viewModel {
            GoalsViewModel(
                config = get(),
                sharedState = get(),
                storage = get()
            )
        }
        viewModel {
            FlexibilityViewModel(
                sharedState = get(),
                config = get(),
                storage = get()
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
                config = get(),
                storage = get()
            )
        }
        // Statement1 to Statement3 take only config and sharedState and never see
        // storage.
        viewModel {
            Statement1(
                config = get(), sharedState = get()
            )
        }
        viewModel {
            Statement2(
                config = get(), sharedState = get()
            )
        }
        viewModel {
            Statement3(
                config = get(), sharedState = get()
            )
        }
        viewModel {
            // The weight and height holders passed here are the scoped ones already used by
            // WeightViewModel and HeightViewModel in this activity scope, not fresh copies.
            AttentionViewModel(
                safeConfig = get(),
                storage = get(),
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
            // billingInteractor resolves to the one scoped BillingInteractor, the same object
            // OnBoardViewModel and Promo3SubVM receive within this scope.
            PayWallViewModel(
                safeConfig = get(),
                sharedState = get(),
                billingInteractor = get()
            )
        }
        viewModel {
            Promo3SubVM(
                safeConfig = get(),
                sharedState = get(),
                storage = get(),
                billingInteractor = get()
            )
        }
        viewModel {
            GiftsViewModel(
                config = get(),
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
        // scoped creates one HeightHolder per activity scope on first request and drops it when
        // that scope closes, so a new activity starts with a new holder.
        scoped { HeightHolder(get()) }
        // One SharedState per scope is the object the screen ViewModels hold in common, since each
        // of them resolves it from this same scope.
        scoped { SharedState() }
        // bind BillingApi::class registers this same instance under BillingApi as well, so a
        // request for either type within the scope returns one object. The three get() calls
        // resolve by constructor parameter type.
        scoped { BillingInteractor(androidContext(),get(),get(),get()) } bind BillingApi::class
        // Unlike the scoped entries above, factory yields a new PaywallItemFactory on each
        // request, even inside the scope.
        factory { PaywallItemFactory(get(),androidContext()) }
    }

}
