package app.exception

/**
 * SKU details could not be loaded.
 */
class BillingException(message: String) : Exception(message)
