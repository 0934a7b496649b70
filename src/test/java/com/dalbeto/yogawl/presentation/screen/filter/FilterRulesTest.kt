/*
 * Applies plan and pose filters straight to their view models, built over the repository from
 * Koin, and compares the resulting ids and names. setUp waits until the four repository sources
 * the filters read hold data. The levels helper builds entries for every level, with the listed
 * names checked, so each filter call passes the full level list with its own marks.
 */
package com.dalbeto.yogawl.presentation.screen.filter

import app.content.update.PracticeRepository
import com.dalbeto.yogawl.LocalServerTest
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.dalbeto.yogawl.presentation.screen.filter.model.ProgramListFilterOptions
import com.dalbeto.yogawl.presentation.screen.plan.list.PlanViewModel
import com.dalbeto.yogawl.presentation.screen.poses.list.PosesListViewModel
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterLevel
import com.dalbeto.yogawl.presentation.screen.poses.list.model.AdapterTag
import com.dalbeto.yogawl.presentation.screen.poses.list.model.PosesListFilterOptions
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The filter rules of the plans and poses lists. */
@RunWith(RobolectricTestRunner::class)
class FilterRulesTest : LocalServerTest() {

    private lateinit var repository: PracticeRepository

    @Before
    fun setUp() {
        repository = GlobalContext.get().get()
        // The view models read these sources, so each one must hold a value before a test filters.
        waitFor { listOf(repository.programSource, repository.poses, repository.tags, repository.levels).all { it.value != null } }
    }

    /**
     * Every level is passed, checked only when its name is listed; with no names given, none is
     * checked.
     */
    private fun levels(vararg checked: String) = repository.levels.value!!.map { AdapterLevel(it, it.name in checked) }

    @Test
    fun checkedLevelsKeepTheirProgramsNoneKeepsAllAndEachFilterStartsFromTheFullList() {
        val vm = PlanViewModel(repository, GlobalContext.get().get())
        // idle lets the view model's first load of the list run.
        idle()
        val ids = { vm.currentState.programList.map { it.id }.sorted() }
        assertEquals(listOf(4L, 5L, 6L), ids())
        vm.filterPoses(ProgramListFilterOptions(levels("Intermediate")))
        // Intermediate alone keeps only plan 5, while Beginner with Intermediate keeps all three
        // plans.
        assertEquals(listOf(5L), ids())
        vm.filterPoses(ProgramListFilterOptions(levels("Beginner", "Intermediate")))
        assertEquals(listOf(4L, 5L, 6L), ids())
        vm.filterPoses(ProgramListFilterOptions(levels("Beginner")))
        // Filtering by Beginner and then by nothing must show every plan again, so each filter
        // starts from the full list rather than the last result.
        vm.filterPoses(ProgramListFilterOptions(levels()))
        assertEquals(listOf(4L, 5L, 6L), ids())
    }

    @Test
    fun posesNeedACheckedLevelAndAnyCheckedTag() {
        val vm = PosesListViewModel(repository)
        val tags = { checked: Set<String> -> repository.tags.value!!.map { AdapterTag(it, it.name in checked) } }
        val names = { vm.currentState.posesList.map { it.name } }

        // With no checked level, every level passes. The poses listed are those with either tag,
        // in the repository's order.
        vm.filterPosesList(PosesListFilterOptions(levels(), tags(setOf("Forward bend", "Twist"))))
        assertEquals(listOf("Downward-Facing Dog", "Child's Pose", "Seated Forward Bend", "Seated Twist"), names())
        vm.filterPosesList(PosesListFilterOptions(levels("Beginner"), tags(setOf("Forward bend", "Twist"))))
        assertEquals(listOf("Downward-Facing Dog", "Child's Pose"), names())
        // Advanced with Twist matches no pose, which leaves an empty list.
        vm.filterPosesList(PosesListFilterOptions(levels("Advanced"), tags(setOf("Twist"))))
        assertEquals(emptyList<String>(), names())
        // With no level and no tag checked, all 12 poses are shown.
        vm.filterPosesList(PosesListFilterOptions(levels(), tags(emptySet())))
        assertEquals(12, names().size)
    }
}
