package app.request

import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Produces an ImageResult for the request supplied by a RequestSource.
 */
internal interface RequestHandler {

    interface RequestSource {
        fun getRequest(): ImageRequest
    }

    suspend fun handle(src: RequestSource): ImageResult
}
