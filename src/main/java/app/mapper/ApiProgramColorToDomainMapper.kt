package app.mapper

/**
 * Program colour mapping; ProgramListBuilder builds the ProgramColor values itself.
 */
class ApiProgramColorToDomainMapper
