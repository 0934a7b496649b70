/*
 * Gathers every dependency module of the app into one list so the container can be started with
 * all of them at once. The list mixes shared infrastructure modules declared as objects in this
 * package with per-screen and per-dialog modules declared as top-level values in the presentation
 * packages. Koin resolves each get() only when an instance is created, so a definition may depend
 * on a type declared in any other module of this list, and the order need not follow dependency
 * order.
 */
package app.di

import app.feature.FeatureModule
import com.dalbeto.yogawl.presentation.main.mainActivityModule
import com.dalbeto.yogawl.presentation.onboard.onBoardModule
import com.dalbeto.yogawl.presentation.screen.breath.breathModule
import com.dalbeto.yogawl.presentation.screen.breath.player.playerDialogModule
import com.dalbeto.yogawl.presentation.screen.congrats.congratsDialogModule
import com.dalbeto.yogawl.presentation.screen.filter.programFilterDialogModule
import com.dalbeto.yogawl.presentation.screen.plan.alert.restartProgramDialogModule
import com.dalbeto.yogawl.presentation.screen.plan.details.planDetailsModule
import com.dalbeto.yogawl.presentation.screen.plan.list.planModule
import com.dalbeto.yogawl.presentation.screen.player.playerModule
import com.dalbeto.yogawl.presentation.screen.player.countdown.countdownModule
import com.dalbeto.yogawl.presentation.screen.player.dialogs.complete.completePlayerDialogModule
import com.dalbeto.yogawl.presentation.screen.player.dialogs.quit.quitPlayerDialogModule
import com.dalbeto.yogawl.presentation.screen.player.dialogs.welcome.welcomePlayerDialogModule
import com.dalbeto.yogawl.presentation.screen.player.lottie.preparePlayerDataModule
import com.dalbeto.yogawl.presentation.screen.poses.details.poseDetailsModule
import com.dalbeto.yogawl.presentation.screen.poses.list.posesListModule
import com.dalbeto.yogawl.presentation.screen.poses.list.filter.filterDialogModule
import com.dalbeto.yogawl.presentation.screen.practice.details.practiceDetailsModule
import com.dalbeto.yogawl.presentation.screen.practice.list.practiceModule
import com.dalbeto.yogawl.presentation.screen.profile.profileModule
import com.dalbeto.yogawl.presentation.screen.profile.achievements.achievementsModule
import com.dalbeto.yogawl.presentation.screen.profile.goals.goalsModule
import com.dalbeto.yogawl.presentation.screen.profile.more.moreModule
import com.dalbeto.yogawl.presentation.screen.profile.notifications.notificationModule
import org.koin.core.module.Module

/**
 * Holds no state beyond this list, which is built once when the object is first accessed.
 */
object AppModules {
    /**
     * A type that no entry binds fails only when something first asks for it, not when this list
     * is built; some entries, such as NoOpModule and PresenterModule, add no definitions at all.
     * When two entries bind the same type, which one takes effect depends on the container's
     * override handling and on their position here.
     */
    val modules: List<Module> = listOf(
        NetworkModule.module,
        StorageModule.module,
        ReposModule.module,
        EmptyModule.module,
        NoOpModule.module,
        CacheModule.module,
        AppModule.module,
        FeatureFactoryModule.module,
        UseCasesModule.module,
        DataMapperModule.module,
        AnalyticsModule.module,
        DomainModule.module,
        ViewModelModule.module,
        SingletonModule.module,
        PresenterModule.module,
        ServiceModule.module,
        DatabaseModule.module,
        ManagerModule.module,
        WorkerModule.module,
        DataRepositoryModule.module,
        DataSourceModule.module,
        RepositoryModule.module,
        ProfileModule.module,
        mainActivityModule,
        onBoardModule,
        breathModule,
        practiceModule,
        planModule,
        planDetailsModule,
        posesListModule,
        poseDetailsModule,
        profileModule,
        goalsModule,
        notificationModule,
        moreModule,
        practiceDetailsModule,
        playerModule,
        countdownModule,
        preparePlayerDataModule,
        achievementsModule,
        completePlayerDialogModule,
        quitPlayerDialogModule,
        welcomePlayerDialogModule,
        playerDialogModule,
        filterDialogModule,
        programFilterDialogModule,
        restartProgramDialogModule,
        FeatureModule.module,
        congratsDialogModule,
    )
}
