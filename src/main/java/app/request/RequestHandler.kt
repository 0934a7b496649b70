package app.request

import coil.request.ImageRequest as Request
import coil.request.ImageResult as Response

/**
 * Produces a Response for the request supplied by a RequestSource.
 */
internal interface RequestHandler {

    interface RequestSource {
        fun getRequest(): Request
    }

    suspend fun handle(src: RequestSource): Response
}
