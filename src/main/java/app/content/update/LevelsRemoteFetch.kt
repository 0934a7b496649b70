/*
 * Fetches levels from the API and unwraps the nested data, entityData and data layers into a plain
 * list.
 */
package app.content.update

import com.dalbeto.yogawl.api.model.common.ApiLevel

class LevelsRemoteFetch(private val repository: AppContentRepository) {
    suspend operator fun invoke(): List<ApiLevel> {
        return repository.api.getLevels()
            .data
            .entityData
            .data
    }
}
