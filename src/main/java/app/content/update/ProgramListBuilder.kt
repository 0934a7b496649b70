/*
 * Builds domain Program objects from API programs by joining each one against pending lists of
 * levels, tags, images and colors and an already resolved workout list. The build method awaits
 * the programs, then maps each one through the repository's practice mapper. Name and description
 * are localized with the default locale. A missing level, preview image, workout or color throws
 * MissingEntityException, while unknown tag ids are silently dropped.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiImage
import com.dalbeto.yogawl.api.model.common.ApiLevel
import com.dalbeto.yogawl.api.model.common.ApiTag
import com.dalbeto.yogawl.api.model.practice.ApiProgram
import com.dalbeto.yogawl.api.model.practice.ApiProgramColor
import com.dalbeto.yogawl.domain.model.practice.Day
import com.dalbeto.yogawl.domain.model.practice.Program
import com.dalbeto.yogawl.domain.model.practice.ProgramColor
import com.dalbeto.yogawl.domain.model.workout.Workout
import kotlinx.coroutines.Deferred
import app.content.exception.MissingEntityException
import java.util.Locale

/**
 * Holds pending API lists plus a resolved workout list; nothing is awaited until build is called.
 */
class ProgramListBuilder(
    private val programsDeferred: Deferred<List<ApiProgram>>,
    private val repository: PracticeRepository,
    private val levelsDeferred: Deferred<List<ApiLevel>>,
    private val tagsDeferred: Deferred<List<ApiTag>>,
    private val imagesDeferred: Deferred<List<ApiImage>>,
    private val workouts: List<Workout>,
    private val colorsDeferred: Deferred<List<ApiProgramColor>>
) {
    /**
     * Builds a domain program for each loaded API program, in the order they were loaded.
     */
    suspend fun build(): List<Program> {
        val mapper = repository.practiceMapper
        val programs = programsDeferred.await()
            .map {
                // These awaits run inside the map for every program, but a completed Deferred
                // returns its stored value, so only the first iteration suspends; with no programs
                // they are never awaited at all.
                val levels = levelsDeferred.await()
                val tags = tagsDeferred.await()
                val images = imagesDeferred.await()
                val colors = colorsDeferred.await()

                // Each reference resolves by id: the level by lvlId, each tagId after toLong, the
                // preview image, every day's workoutId against workouts, and the color, copied
                // field by field without a mapper. For example, tagId [3, 9] with only tag 3
                // loaded yields one tag, whereas an unmatched colorId aborts the whole build.
                Program(
                    id = it.id,
                    name = mapper.stringMapper.map(
                        it.name,
                        Locale.getDefault()
                    ),
                    level = levels.find { l -> l.id == it.lvlId }
                        ?.let { level -> mapper.levelMapper.map(level) }
                        ?: throw MissingEntityException("Can't find level: ${it.lvlId}"),
                    tags = it.tagId
                        .mapNotNull { id -> tags.find { t -> t.id == id.toLong() }}
                        .map { tag -> mapper.tagMapper.map(tag) },
                    description = mapper.stringMapper.map(
                        it.description,
                        Locale.getDefault()
                    ),
                    freeDays = it.freeDays,
                    previewImage = images.find { img -> img.id == it.previewImage}
                        ?.let { img -> mapper.imageMapper.map(img)}
                        ?: throw MissingEntityException("Can't find image: ${it.previewImage}"),
                    isNew = it.isNew,
                    days = it.daysId.map { d ->
                        Day(
                            workouts.firstOrNull { w -> w.id == d.workoutId }
                                ?: throw MissingEntityException("Can't find level: ${d.workoutId}")
                        )
                    },
                    color = colors.find { c -> c.id == it.colorId }
                        ?.let { color -> ProgramColor(
                            id = color.id,
                            name = color.name,
                            data = color.data
                        ) }
                        ?: throw MissingEntityException("Can't find programColor: ${it.colorId} in programId: ${it.id}"),
                )
            }

        return programs
    }
}
