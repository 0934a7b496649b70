package app.mapper

/**
 * Player direction mapping; PlayerPosesBuilder builds the PlayerDirection values itself.
 */
class ApiPlayerDirectionToDomainMapper
