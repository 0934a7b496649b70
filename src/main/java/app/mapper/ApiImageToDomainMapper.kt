/*
 * Copies an API image into a domain Image field for field, with id, name and data passed through
 * unchanged.
 */
package app.mapper

import com.dalbeto.yogawl.api.model.common.ApiImage
import com.dalbeto.yogawl.domain.model.Image

class ApiImageToDomainMapper {

    fun map(apiImage: ApiImage): Image {
        return Image(
            id = apiImage.id,
            name = apiImage.name,
            data = apiImage.data
        )
    }
}
