package app.mapper

/**
 * The analytics repository that AnalyticsRepositoryFactory builds; nothing binds or reads it.
 */
class AnalyticsRepository
