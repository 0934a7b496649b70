package app.mapper

/**
 * Holds the content, voice and direction mappers for player data.
 */
class ApiPlayerMapper(
    private val apiPlayerContentToDomainMapper: ApiPlayerContentToDomainMapper,
    private val apiPlayerVoiceToDomainMapper: ApiPlayerVoiceToDomainMapper,
    private val apiPlayerDirectionToDomainMapper: ApiPlayerDirectionToDomainMapper
) {
    // The name PlayerPosesBuilder reads the voice mapper under.
    val voiceMapper get() = apiPlayerVoiceToDomainMapper
}
