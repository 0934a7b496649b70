package app.mapper

/**
 * Player content mapping; PlayerPosesBuilder builds the PlayerContent values itself.
 */
class ApiPlayerContentToDomainMapper
