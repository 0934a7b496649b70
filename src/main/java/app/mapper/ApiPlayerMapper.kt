package app.mapper

/**
 * Holds the content, voice and direction mappers for player data.
 */
class ApiPlayerMapper(
    private val apiPlayerContentToDomainMapper: ApiPlayerContentToDomainMapper,
    val voiceMapper: ApiPlayerVoiceToDomainMapper,
    private val apiPlayerDirectionToDomainMapper: ApiPlayerDirectionToDomainMapper
) {


}
