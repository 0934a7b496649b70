/*
 * Joins the raw pose list with levels, tags and images from separately started Deferred loads,
 * turning each pose into a domain pose with localized text. Lookups match by id. A missing level
 * or image stops the whole build with MissingEntityException, while unknown tag ids are dropped.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiImage
import com.dalbeto.yogawl.api.model.common.ApiLevel
import com.dalbeto.yogawl.api.model.common.ApiTag
import com.dalbeto.yogawl.api.model.pose.ApiPose
import com.dalbeto.yogawl.domain.model.pose.Pose as DomainPose
import kotlinx.coroutines.Deferred

import app.content.exception.MissingEntityException

class PosesBuilder(
    private val repo: AppContentRepository,
    private val posesDeferred: Deferred<List<ApiPose>>,
    private val levelsDeferred: Deferred<List<ApiLevel>>,
    private val tagsDeferred: Deferred<List<ApiTag>>,
    private val imagesDeferred: Deferred<List<ApiImage>>
) {

    /**
     * The awaits run again for every pose, but after the first pose each Deferred has already
     * completed and returns at once. With no poses, the other three are never awaited.
     */
    suspend operator fun invoke(): List<DomainPose> =
        posesDeferred.await().map { p ->
            // All related lists are awaited before the pose is mapped
            val levels = levelsDeferred.await()
            val tags = tagsDeferred.await()
            val images = imagesDeferred.await()
            DomainPose(
                id = p.id,
                name = repo.poseMapper.stringMapper.map(p.name, repo.poseMapper.localeProvider.provide()),
                nameHi = p.nameHi,
                level = levels.firstOrNull { it.id == p.lvl }
                    ?.let { repo.poseMapper.levelMapper.map(it) } ?: throw MissingEntityException("Can't find level: ${p.lvl}"),
                tags = p.tagId.mapNotNull { tagId -> tags.firstOrNull { tagId == it.id } }.map {
                    repo.poseMapper.tagMapper.map(it)
                },
                transitionsId = p.transition,
                benefit = repo.poseMapper.listMapper.map(p.benefits, repo.poseMapper.localeProvider.provide()),
                cautions = repo.poseMapper.listMapper.map(p.cautions, repo.poseMapper.localeProvider.provide()),
                instruction = repo.poseMapper.stringMapper.map(p.instruction, repo.poseMapper.localeProvider.provide()),
                image = images.firstOrNull { it.id == p.image }?.let { repo.poseMapper.imageMapper.map(it) }
                    ?: throw MissingEntityException("Can't find image: ${p.image}")
            )
        }
}
