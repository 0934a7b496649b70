package app.request

import network.Request
import network.Response

/**
 * Produces a Response for the request supplied by a RequestSource.
 */
internal interface RequestHandler {

    interface RequestSource {
        fun getRequest(): Request
    }

    suspend fun handle(src: RequestSource): Response
}
