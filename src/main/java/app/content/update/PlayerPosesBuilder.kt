/*
 * Turns raw player poses into PlayerPose domain models by joining each one, by id, with its
 * direction, pose, content and voice. The three deferred lists are awaited inside the loop, and
 * the pose list is used as given. Any unresolved id throws MissingEntityException for the whole
 * call.
 */
package app.content.update

import app.content.exception.MissingEntityException
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerDirection
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerPose
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerVoice
import com.dalbeto.yogawl.domain.model.playerPose.PlayerContent
import com.dalbeto.yogawl.domain.model.playerPose.PlayerDirection
import com.dalbeto.yogawl.domain.model.playerPose.PlayerPose
import com.dalbeto.yogawl.domain.model.playerPose.PlayerVoice
import com.dalbeto.yogawl.domain.model.pose.Pose
import kotlinx.coroutines.Deferred
import java.util.Locale

/**
 * Builds [PlayerPose] instances by resolving related entities (direction, image, voice, pose)
 * from the provided deferred results.
 */
class PlayerPosesBuilder(
    private val repository: PracticeRepository,
    private val playerPosesDeferred: Deferred<List<ApiPlayerPose>>,
    private val directionsDeferred: Deferred<List<ApiPlayerDirection>>,
    private val posesList: List<Pose>,
    private val contentsDeferred: Deferred<List<ApiPlayerContent>>,
    private val voicesDeferred: Deferred<List<ApiPlayerVoice>>
) {
    /**
     * Maps raw [ApiPlayerPose] items into fully resolved [PlayerPose] domain models.
     * Throws [MissingEntityException] if any related entity is missing.
     */
    suspend operator fun invoke(): List<PlayerPose> {
        // Awaited first; if it holds no poses, the result is empty and the other three deferred
        // lists are never awaited.
        val apiPlayerPoses = playerPosesDeferred.await()

        return apiPlayerPoses.map { apiPose ->
            with(repository.playerPoseMapper) {
                // Awaited again for every pose, but once a Deferred completes, await returns the
                // same finished list at once.
                val apiPlayerDirectionList = directionsDeferred.await()
                val apiPlayerContentList = contentsDeferred.await()
                val apiPlayerVoiceList = voicesDeferred.await()

                // Each lookup scans linearly and takes the first id match, so a duplicate id
                // resolves to its earliest entry.
                val direction = apiPlayerDirectionList
                    .firstOrNull { it.id == apiPose.directionId }
                    ?.let { PlayerDirection(it.id, it.name) }
                    ?: throw MissingEntityException("Can't find playerDirection: ${apiPose.directionId}")
                val pose = posesList
                    .firstOrNull { it.id == apiPose.poseId }
                    ?: throw MissingEntityException("Can't find pose: ${apiPose.poseId}")
                val content = apiPlayerContentList
                    .firstOrNull { it.id == apiPose.imageId }
                    ?.let { PlayerContent(it.id, it.image) }
                    ?: throw MissingEntityException("Can't find PlayerImage: ${apiPose.imageId}")
                // A missing entity throws from inside map, so one bad id fails the whole list
                // rather than skipping that pose.
                val voice = apiPlayerVoiceList
                    .firstOrNull { it.id == apiPose.voiceId }
                    ?.let {
                        // voiceMapper comes from repository.playerPoseMapper through the with
                        // scope, and the text is localized for the default locale.
                        PlayerVoice(
                            it.id,
                            voiceMapper.localizedTextMapper.map(it.data, Locale.getDefault()),
                            it.name
                        )
                    }
                    ?: throw MissingEntityException("Can't find playerVoice: ${apiPose.voiceId}")

                // The remaining fields and transitions pass through unchanged from the API pose.
                PlayerPose(
                    apiPose.id,
                    apiPose.defaultTime,
                    direction,
                    pose,
                    apiPose.name,
                    content,
                    voice,
                    apiPose.transitions
                )
            }
        }
    }
}
