package app.content.exception

/**
 * Thrown by the content builders when an entity refers to an id the loaded lists don't hold.
 */
class MissingEntityException(message: String) : Exception(message)
