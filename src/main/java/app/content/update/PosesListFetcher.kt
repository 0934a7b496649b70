/*
 * Fetches the raw pose list from the API and unwraps the response envelope.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.pose.ApiPose

class PosesListFetcher(
    private val repo: AppContentRepository
) {
    suspend operator fun invoke(): List<ApiPose> =
        repo.api.getPoses().data.entityData.data
}
