package app.errors

/**
 * The purchases list could not be queried.
 */
class PurchasesException(message: String) : Exception(message)
