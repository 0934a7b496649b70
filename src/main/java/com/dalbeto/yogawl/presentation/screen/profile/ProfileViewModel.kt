/*
 * Builds the profile screen's state from several storages and turns settings clicks into one-shot
 * navigation events. Construction starts every loader: achievements and statistics run in
 * coroutines, the username is set at once, and two program sources are observed for as long as
 * they emit. Each loader copies currentState when it publishes and replaces only its own fields,
 * so the others' fields are carried over. The click handlers change no state; they only emit an
 * Event for the screen to act on.
 */
package com.dalbeto.yogawl.presentation.screen.profile

import androidx.lifecycle.viewModelScope
import app.achievement.mapping.AchievementListMapper
import app.content.update.PracticeRepository
import app.storage.PlanProgressStorage
import app.storage.PreferencesStorage
import app.storage.ProgramGoalsStorage
import app.storage.ProgressStorage
import app.ui.StatefulViewModel
import app.ui.launch
import achievement.AchievementManager
import com.dalbeto.yogawl.domain.model.practice.Program
import usecase.ResetDaysInRowUseCase
import com.dalbeto.yogawl.presentation.screen.profile.achievements.model.AchievementListItem
import java.util.Calendar
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ProfileViewModel(
    private val appDataStorage: PreferencesStorage,
    private val appContentRepository: PracticeRepository,
    private val programGoalsStorage: ProgramGoalsStorage,
    private val statisticsStorage: ProgressStorage,
    private val achievementManager: AchievementManager,
    private val achievementGroupMapper: AchievementListMapper,
    private val resetDaysInRowUseCase: ResetDaysInRowUseCase,
    private val planProgressStorage: PlanProgressStorage
) : StatefulViewModel<ProfileViewModel.State, ProfileViewModel.Event>(State()) {

    /**
     * Navigation requests, one per click handler below.
     */
    sealed class Event {
        object OpenGoals : Event()
        object OpenFeedback : Event()
        object OpenIdeas : Event()
        object OpenNotifications : Event()
        object OpenMore : Event()
        object OpenAchievements : Event()
    }

    init {
        loadAchievements()
        loadStatistics()
        produceState(currentState.copy(username = appDataStorage.userName))
        loadPrograms()
    }

    private fun loadAchievements() {
        viewModelScope.launch {
            // Sorting by the negated flag puts completed items first, because false sorts before
            // true, and the sort keeps the original order within each group. The sublist then
            // keeps the first three items.
            produceState(
                currentState.copy(
                    listItems = achievementManager.getAchievements().map { achievement ->
                        achievementGroupMapper.map(achievement)
                    }.sortedBy { !it.isCompleted }.subList(FIRST, THIRD)
                )
            )
        }
    }

    private fun loadPrograms() {
        // Runs again on each emission of the program list, so currentProgram follows content
        // updates.
        appContentRepository.programSource.safeObserve { allPrograms ->
            launch {
                // The first program that matches the stored goals is the fallback when no plan has
                // started or the started plan's program is not found.
                val trainingOfTheWeek = programGoalsStorage.getProgramsByGoals(
                    allPrograms
                ).first()
                // Sorting by current day, highest first, puts the plan the user has progressed
                // furthest in at the front.
                val planProgress = planProgressStorage.load().sortedByDescending {
                    it.currentDay
                }

                if (planProgress.isNotEmpty()) {
                    val programId = planProgress.first().programId
                    // The lookup is made only among goal-matched programs, so a started plan whose
                    // program no longer matches the goals falls back to the training of the week.
                    val currentProgram = programGoalsStorage.getProgramsByGoals(
                        allPrograms
                    ).find { it.id == programId } ?: trainingOfTheWeek
                    produceState(
                        currentState.copy(
                            currentProgram = currentProgram
                        )
                    )
                } else {
                    produceState(
                        currentState.copy(
                            currentProgram = trainingOfTheWeek
                        )
                    )
                }
            }
        }

        appContentRepository.singleDayPrograms.safeObserve { allSingleDayPlans ->
            launch {
                // Picks one plan per day of the year, wrapping around the list
                if (allSingleDayPlans.isEmpty()) return@launch
                val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                // Maps the day of the year onto a 1-based position in the list, then subtracting 1
                // makes it 0-based. With 30 plans, day 40 gives 40 % 30 = 10, so index 9. Day
                // 5 gives index 4. Day 60 gives 60 % 30 = 0, which the branch below turns into
                // the last index, 29.
                val planIndex = if (currentDay > allSingleDayPlans.size) {
                    currentDay % allSingleDayPlans.size
                } else {
                    // Days up to the list size are used directly. With 30 plans, day 30 is not
                    // greater than 30, so it stays 30 and becomes index 29.
                    currentDay
                }.let {
                    // A modulo result of 0 stands for the last 1-based position, so it maps to
                    // the last plan instead of going to -1.
                    if (it > 0) {
                        it - 1
                    } else{
                        allSingleDayPlans.size - 1
                    }
                }

                val trainingOfTheDay = allSingleDayPlans[planIndex]

                produceState(
                    currentState.copy(
                        trainingOfTheDay = trainingOfTheDay
                    )
                )
            }
        }
    }

    /**
     * Each handler maps one settings tap to its Event and does nothing else.
     */
    fun settingsGoalsClicked() {
        produceEvent(Event.OpenGoals)
    }

    fun settingsFeedbackClicked() {
        produceEvent(Event.OpenFeedback)
    }

    fun settingsIdeasClicked() {
        produceEvent(Event.OpenIdeas)
    }

    fun settingsNotificationsClicked() {
        produceEvent(Event.OpenNotifications)
    }

    fun settingsMoreClicked() {
        produceEvent(Event.OpenMore)
    }

    fun achievementsClicked() {
        produceEvent(Event.OpenAchievements)
    }

    private fun loadStatistics() {
        viewModelScope.launch {
            // The reset runs before the reads, so the days-in-row value read below reflects
            // whatever the use case changed.
            resetDaysInRowUseCase()
            val minutesOfPractice = statisticsStorage.getMinutesOfPractice()
            val programsComplete = statisticsStorage.getProgramsComplete()
            val daysInRow = statisticsStorage.getDaysInRow()
            produceState(
                currentState.copy(
                    minutesOfPractice = minutesOfPractice,
                    daysInRow = daysInRow,
                    programsComplete = programsComplete
                )
            )
        }
    }

    /**
     * Nullable fields stay null until their loader publishes, and daysInRow reads as 0 until then.
     */
    data class State(
        val currentProgram: Program? = null,
        val trainingOfTheDay: Program? = null,
        val minutesOfPractice: Long? = null,
        val daysInRow: Int = 0,
        val programsComplete: Int? = null,
        val username: String? = null,
        val listItems: List<AchievementListItem> = emptyList(),
    )

    /**
     * These are the bounds passed to subList, start inclusive and end exclusive, so they select
     * indices 0, 1 and 2.
     */
    companion object {
        const val FIRST = 0
        const val THIRD = 3
    }
}
