/*
 * Fetches player directions from the API and unwraps the nested data, entityData and data layers
 * into a plain list.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerDirection

class PlayerDirectionsRemoteFetch(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiPlayerDirection> {
        return repository.api.getPlayerDirections()
            .data
            .entityData
            .data
    }
}
