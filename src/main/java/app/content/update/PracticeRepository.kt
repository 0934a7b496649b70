/*
 * Holds the content catalogue as observable lists of poses, programs, levels and tags, along with
 * the mappers, request runner, API service and cache that other code reads through it. Program
 * lists flow from programSource straight into programs, and through a filtering mediator into
 * singleDayPrograms. Each list starts with no value until a new list is posted to it.
 */
package app.content.update

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.cache.Cache
import app.mapper.ApiContentMapper
import app.mapper.ApiLevelToDomainMapper
import app.mapper.ApiPlayerMapper
import app.mapper.ApiProgramToDomainMapper
import app.mapper.ApiTagToDomainMapper
import app.mapper.ApiWorkoutToDomainMapper
import app.network.ContentRepository
import com.dalbeto.yogawl.domain.model.Level
import com.dalbeto.yogawl.domain.model.Tag
import com.dalbeto.yogawl.domain.model.pose.Pose
import com.dalbeto.yogawl.domain.model.practice.Program
import java.util.concurrent.TimeUnit

/** The name most of the content update knows this repository under. */
typealias AppContentRepository = PracticeRepository

class PracticeRepository(
    private val apiPoseToDomainMapper: ApiContentMapper,
    private val apiPracticeToDomainMapper: ApiProgramToDomainMapper,
    private val networkErrorHandler: ContentRepository,
    private val apiLevelToDomainMapper: ApiLevelToDomainMapper,
    private val apiTagToDomainMapper: ApiTagToDomainMapper,
    private val apiWorkoutToDomainMapper: ApiWorkoutToDomainMapper,
    private val apiPlayerPoseToDomainMapper: ApiPlayerMapper,
    val api: ApiService,
    val preferences: Cache
) {
    /**
     * Exposed as read-only LiveData but created as MutableLiveData, so only code holding the
     * mutable type can post new lists.
     */
    val poses: LiveData<List<Pose>> = MutableLiveData<List<Pose>>()
    val programSource: LiveData<List<Program>> = MutableLiveData<List<Program>>()
    /** All programs, as the plan list reads them. */
    val programs: LiveData<List<Program>> get() = programSource
    val singleDayPrograms: LiveData<List<Program>> = MediatorLiveData<List<Program>>().apply {
        val filter = SingleDayProgramFilter()
        // The mediator forwards only while it has active observers, and it refilters every
        // programSource emission in full. For example, programs with 1, 3 and 1 days yield the two
        // one-day programs, and an empty list yields an empty list.
        addSource(programSource) { value = filter.apply(it) }
    }
    val levels: LiveData<List<Level>> = MutableLiveData<List<Level>>()
    val tags: LiveData<List<Tag>> = MutableLiveData<List<Tag>>()

    // The names the content update reads the mappers and the request runner under.
    val poseMapper get() = apiPoseToDomainMapper
    val practiceMapper get() = apiPracticeToDomainMapper
    val contentRepository get() = networkErrorHandler
    val levelMapper get() = apiLevelToDomainMapper
    val tagMapper get() = apiTagToDomainMapper
    val playerPoseMapper get() = apiPlayerPoseToDomainMapper

    // Keeps only the programs that consist of exactly one day.
    private class SingleDayProgramFilter : Function<List<Program>, List<Program>> {
        override fun apply(programList: List<Program>): List<Program> {
            return programList.filter { it.days.size == 1 }
        }
    }

    companion object {
        /**
         * Twelve hours, which is 43,200,000 milliseconds.
         */
        val cacheTimeoutMillis = TimeUnit.HOURS.toMillis(12)
    }
}
