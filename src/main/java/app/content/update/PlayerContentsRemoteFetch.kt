/*
 * Fetches player contents from the API and unwraps the nested data, entityData and data layers
 * into a plain list.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent

class PlayerContentsRemoteFetch(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiPlayerContent> {
        return repository.api.getPlayerContents()
            .data
            .entityData
            .data
    }
}
